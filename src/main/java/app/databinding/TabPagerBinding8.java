package app.databinding;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.galtavik.happy.ui.widgets.rtlviewpager.RtlViewPager;

public abstract class TabPagerBinding8 extends androidx.databinding.m_2 {

    public final TabLayout tabLayout;
    public final RtlViewPager viewPager;

    /**
     * Root comes first and the binding component second, the reverse of most bindings in this
     * package.
     */
    public TabPagerBinding8(View root, androidx.databinding.d_2 bindingComponent, TabLayout tabLayout,
                            RtlViewPager viewPager) {
        super(root, 0, bindingComponent);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
