/*
 * Abstract binding exposing a tab strip and a pager as final fields; it observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.galtavik.happy.ui.widgets.rtlviewpager.RtlViewPager;

public abstract class TabPagerBinding10 extends ViewDataBinding {
    public final RtlViewPager viewPager;
    public final TabLayout tabLayout;

    /**
     * Takes the root view before the binding component, unlike the other bindings here, and the
     * tab layout before the pager.
     */
    public TabPagerBinding10(final View view, final DataBindingComponent dataBindingComponent, final TabLayout tabLayout, final RtlViewPager viewPager) {
        super(dataBindingComponent, view, 0);
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }
}
