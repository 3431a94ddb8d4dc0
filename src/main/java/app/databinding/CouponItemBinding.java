package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.d_2;
import androidx.databinding.m_2;

/**
 * Declares no variables or setters.
 */
public abstract class CouponItemBinding extends m_2 {

    // views
    public final FrameLayout container;
    public final View divider;
    public final TextView title;
    public final TextView subtitle;
    public final TextView price;
    public final TextView count;

    /**
     * title, subtitle, price and count are all TextView; a swapped argument still compiles but
     * lands in the wrong field.
     */
    public CouponItemBinding(d_2 bindingComponent, View root, FrameLayout container
        , View divider
        , TextView title
        , TextView subtitle
        , TextView price
        , TextView count
        ) {
        super(root, 0, bindingComponent);
        this.container = container;
        this.divider = divider;
        this.title = title;
        this.subtitle = subtitle;
        this.price = price;
        this.count = count;
    }

}
