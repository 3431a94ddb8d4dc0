/*
 * Holds the views of a tab strip as given, for subclasses to use: a horizontal scroll view, an
 * icon, two linear layouts and two text views. The base binding tracks no observable fields, and
 * every binding step is left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollTabBinding extends ViewDataBinding {
    public final HorizontalScrollView scrollView;
    public final ImageView iconView;
    public final LinearLayout tabLayout;
    public final LinearLayout tabContainer;
    public final TextView titleView;
    public final TextView subtitleView;

    public ScrollTabBinding(DataBindingComponent bindingComponent, View root,
                            HorizontalScrollView scrollView,
                            ImageView iconView, LinearLayout tabLayout,
                            LinearLayout tabContainer, TextView titleView,
                            TextView subtitleView) {
        super(bindingComponent, root, 0);
        // Each argument is stored unchanged; a null view stays null until a caller reads the
        // field.
        this.scrollView = scrollView;
        this.iconView = iconView;
        this.tabLayout = tabLayout;
        this.tabContainer = tabContainer;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
