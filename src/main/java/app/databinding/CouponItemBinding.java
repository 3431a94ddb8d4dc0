/*
 * Abstract binding base for an item layout that exposes a frame container, a divider and four text
 * views (title, subtitle, price and count) as public final fields. The constructor passes zero
 * observable-field slots to ViewDataBinding and stores each view for subclasses and callers.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CouponItemBinding extends ViewDataBinding {

    // views
    public final FrameLayout container;
    /**
     * Typed as a plain View, so it need not be a TextView.
     */
    public final View divider;
    public final TextView title;
    public final TextView subtitle;
    public final TextView price;
    public final TextView count;

    public CouponItemBinding(DataBindingComponent bindingComponent, View root, FrameLayout container
        , View divider
        , TextView title
        , TextView subtitle
        , TextView price
        , TextView count
        ) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.divider = divider;
        this.title = title;
        this.subtitle = subtitle;
        this.price = price;
        this.count = count;
    }

}
