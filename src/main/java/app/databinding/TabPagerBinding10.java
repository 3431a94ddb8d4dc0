package app.databinding;

import android.view.View;

import androidx.databinding.d_2;
import androidx.databinding.m_2;

import com.google.android.material.tabs.TabLayout;
import com.galtavik.happy.ui.widgets.rtlviewpager.RtlViewPager;

public abstract class TabPagerBinding10 extends m_2 {
    public final RtlViewPager viewPager;
    public final TabLayout tabLayout;

    /**
     * The view comes before the binding component here, and the tab layout before the pager.
     */
    public TabPagerBinding10(final View view, final d_2 dataBindingComponent, final TabLayout tabLayout, final RtlViewPager viewPager) {
        super(view, 0, dataBindingComponent);
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }
}
