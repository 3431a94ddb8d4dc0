/*
 * Abstract binding for a tabbed pager section. It holds a root LinearLayout, a content frame, a
 * tab row with a TabLayout, four text views, a divider and a WrapContentViewPager, all final and
 * set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.galtavik.happy.ui.widgets.WrapContentViewPager;

public abstract class TabPagerBinding4 extends androidx.databinding.ViewDataBinding {
    public final LinearLayout llRoot;
    public final FrameLayout flContent;
    public final LinearLayout llTabs;
    public final TabLayout tabLayout;
    public final TextView tvTitle;
    public final TextView tvSubtitle;
    public final TextView tvCount;
    public final TextView tvTip;
    public final View vDivider;
    public final WrapContentViewPager viewPager;

    public TabPagerBinding4(androidx.databinding.DataBindingComponent component, View rootView, LinearLayout llRoot, FrameLayout flContent, LinearLayout llTabs, TabLayout tabLayout, TextView tvTitle, TextView tvSubtitle, TextView tvCount, TextView tvTip, View vDivider, WrapContentViewPager viewPager) {
    // No observable fields are tracked, so any view update comes from code that uses these
    // references directly.
    super(component, rootView, 0);
    this.llRoot = llRoot;
    this.flContent = flContent;
    this.llTabs = llTabs;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvCount = tvCount;
    this.tvTip = tvTip;
    this.vDivider = vDivider;
    this.viewPager = viewPager;
}

}
