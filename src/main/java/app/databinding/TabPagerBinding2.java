/*
 * Abstract binding for a tab pager layout. It holds a container, a TabLayout, an indicator view,
 * an overlay view and an RtlViewPager, and has no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.galtavik.happy.ui.widgets.rtlviewpager.RtlViewPager;

public abstract class TabPagerBinding2 extends ViewDataBinding {

    public final LinearLayout container;
    public final TabLayout tabLayout;
    public final View indicatorView;
    public final View overlayView;
    public final RtlViewPager viewPager;

    public TabPagerBinding2(DataBindingComponent bindingComponent, View root, LinearLayout container, TabLayout tabLayout, View indicatorView, View overlayView, RtlViewPager viewPager) {
        // Passing 0 registers no field observers; the five view references are assigned after
        // that.
        super(bindingComponent, root, 0);
        this.container = container;
        this.tabLayout = tabLayout;
        this.indicatorView = indicatorView;
        this.overlayView = overlayView;
        this.viewPager = viewPager;
    }
}
