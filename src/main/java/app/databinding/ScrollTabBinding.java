package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.d_2;
import androidx.databinding.m_2;

/**
 * Holds the tab strip views, all final. Two LinearLayouts and two TextViews share types, so
 * swapped arguments compile unnoticed.
 */
public abstract class ScrollTabBinding extends m_2 {
    public final HorizontalScrollView scrollView;
    public final ImageView iconView;
    public final LinearLayout tabLayout;
    public final LinearLayout tabContainer;
    public final TextView titleView;
    public final TextView subtitleView;

    public ScrollTabBinding(d_2 bindingComponent, View root,
                            HorizontalScrollView scrollView,
                            ImageView iconView, LinearLayout tabLayout,
                            LinearLayout tabContainer, TextView titleView,
                            TextView subtitleView) {
        super(root, 0, bindingComponent);
        this.scrollView = scrollView;
        this.iconView = iconView;
        this.tabLayout = tabLayout;
        this.tabContainer = tabContainer;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
