/*
 * Holds final references to a titled item framed by a top and a bottom divider view. The
 * constructor stores them, and the class keeps no bound values of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DividerItemBinding extends ViewDataBinding {
    public final View topDivider;
    public final LinearLayout containerLayout;
    public final View bottomDivider;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * The order is top divider, container, bottom divider, title, subtitle. Swapping the two View
     * arguments would silently swap the dividers.
     */
    public DividerItemBinding(
            DataBindingComponent component, View root,
            View dividerTop,
            LinearLayout container,
            View dividerBottom,
            TextView titleTxt,
            TextView subtitleTxt) {
        super(component, root, 0);
        this.topDivider = dividerTop;
        this.containerLayout = container;
        this.bottomDivider = dividerBottom;
        this.titleText = titleTxt;
        this.subtitleText = subtitleTxt;
    }
}
