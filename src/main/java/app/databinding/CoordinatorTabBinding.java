/*
 * Abstract binding holding the CoordinatorLayout root, the TabLayout and the RtlViewPager of one
 * layout, each final and assigned once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.tabs.TabLayout;
import com.galtavik.happy.ui.widgets.rtlviewpager.RtlViewPager;

public abstract class CoordinatorTabBinding extends androidx.databinding.ViewDataBinding {
    public final CoordinatorLayout coordinatorRoot;
    public final TabLayout tabLayout;
    public final RtlViewPager viewPager;

    public CoordinatorTabBinding(androidx.databinding.DataBindingComponent component, View rootView, CoordinatorLayout coordinatorRoot, TabLayout tabLayout, RtlViewPager viewPager) {
    // Passing 0 means no observable fields are registered for change callbacks.
    super(component, rootView, 0);
    this.coordinatorRoot = coordinatorRoot;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
}

}
