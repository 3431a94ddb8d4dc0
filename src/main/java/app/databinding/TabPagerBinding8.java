/*
 * Holds a TabLayout and an RtlViewPager for subclasses to bind, and tracks no observables.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.galtavik.happy.ui.widgets.rtlviewpager.RtlViewPager;

public abstract class TabPagerBinding8 extends androidx.databinding.ViewDataBinding {

    public final TabLayout tabLayout;
    public final RtlViewPager viewPager;

    /**
     * The root view comes first and the binding component second here.
     */
    public TabPagerBinding8(View root, androidx.databinding.DataBindingComponent bindingComponent, TabLayout tabLayout,
                            RtlViewPager viewPager) {
        super(bindingComponent, root, 0);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
