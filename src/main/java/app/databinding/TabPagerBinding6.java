/*
 * Exposes a tabbed screen's views as final fields: a SlidingTabLayout with an RtlViewPager, a
 * title, two side layouts and two images. It has no binding variables and registers no observable
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtavik.happy.ui.widgets.rtlviewpager.RtlViewPager;
import com.galtavik.happy.utility.customtab.SlidingTabLayout;

public abstract class TabPagerBinding6 extends ViewDataBinding {
    public final ImageView logoView;
    public final AppCompatImageView iconView;
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final SlidingTabLayout tabLayout;
    public final TextView titleView;
    public final RtlViewPager pager;

    /**
     * Each argument goes into the field in the same position. Swapping the two LinearLayouts or
     * the two image arguments compiles but binds the wrong view.
     */
    public TabPagerBinding6(DataBindingComponent bindingComponent, View root_, ImageView imageView0, AppCompatImageView appCompatImageView0, LinearLayout linearLayout0, LinearLayout linearLayout1, SlidingTabLayout slidingTabLayout0, TextView textView0, RtlViewPager rtlViewPager0) {
        super(bindingComponent, root_, 0);
        this.logoView = imageView0;
        this.iconView = appCompatImageView0;
        this.leftLayout = linearLayout0;
        this.rightLayout = linearLayout1;
        this.tabLayout = slidingTabLayout0;
        this.titleView = textView0;
        this.pager = rtlViewPager0;
    }
}
