/*
 * Abstract binding base for a list row layout, exposing a divider, an icon, a linear container, a
 * separator and three text views as public final fields. The constructor registers zero observable
 * fields with ViewDataBinding and only stores the views it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ListRowBinding extends ViewDataBinding {

    // views
    public final View divider;
    public final ImageView icon;
    public final LinearLayout container;
    public final View separator;
    public final TextView titleView;
    public final TextView detail;
    public final TextView extra;

    public ListRowBinding(DataBindingComponent bindingComponent, View root, View divider
        , ImageView icon
        , LinearLayout container
        , View separator
        , TextView titleView
        , TextView detail
        , TextView extra
        ) {
        super(bindingComponent, root, 0);
        this.divider = divider;
        this.icon = icon;
        this.container = container;
        this.separator = separator;
        this.titleView = titleView;
        this.detail = detail;
        this.extra = extra;
    }
}
