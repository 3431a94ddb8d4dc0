/*
 * Abstract binding that holds the views of a support card: icon, title, subtitle, badge, price and
 * footer, a frame container, a divider, a support view and the card's ConstraintLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtavik.happy.module.billing.ui.support.ShowSupportView;

public abstract class SupportCardBinding extends ViewDataBinding {

    public final ImageView iconView;

    public final TextView titleView;

    public final TextView subtitleView;

    public final ImageView badgeView;

    public final FrameLayout container;

    public final View divider;

    public final TextView priceView;

    public final ShowSupportView supportView;

    public final TextView footerView;

    public final ConstraintLayout root;

    public SupportCardBinding(DataBindingComponent bindingComponent, View root, ImageView iconView, TextView titleView, TextView subtitleView, ImageView badgeView, FrameLayout container, View divider, TextView priceView, ShowSupportView supportView, TextView footerView, ConstraintLayout root1) {
        // No observable fields are tracked by this binding.
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.badgeView = badgeView;
        this.container = container;
        this.divider = divider;
        this.priceView = priceView;
        this.supportView = supportView;
        this.footerView = footerView;
        // root holds the card ConstraintLayout passed in as root1, which is distinct from the root
        // View given to the base class.
        this.root = root1;
    }
}
