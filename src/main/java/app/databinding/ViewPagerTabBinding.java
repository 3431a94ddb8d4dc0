/*
 * Abstract binding holding a ConstraintLayout root, a SlidingTabLayout and an RtlViewPager, each
 * final and assigned once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galtavik.happy.ui.widgets.rtlviewpager.RtlViewPager;
import com.galtavik.happy.utility.customtab.SlidingTabLayout;

public abstract class ViewPagerTabBinding extends androidx.databinding.ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final SlidingTabLayout tabLayout;
    public final RtlViewPager viewPager;

    public ViewPagerTabBinding(androidx.databinding.DataBindingComponent component, View rootView, ConstraintLayout rootLayout, SlidingTabLayout tabLayout, RtlViewPager viewPager) {
    // Passing 0 means no observable fields are registered, so these views change only through
    // direct use of the references.
    super(component, rootView, 0);
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
}

}
