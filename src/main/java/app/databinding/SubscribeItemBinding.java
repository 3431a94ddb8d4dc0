/*
 * Abstract binding base for an item layout with an icon, a ConstraintLayout container, title and
 * subtitle texts, a divider and an action text, each stored as a public final field. It registers
 * no observable fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SubscribeItemBinding extends ViewDataBinding {

    // views
    public final ImageView icon;
    public final ConstraintLayout container;
    public final TextView title;
    public final TextView subtitle;
    /**
     * Typed as a plain View, so any view type can serve as the divider.
     */
    public final View divider;
    public final TextView action;

    public SubscribeItemBinding(DataBindingComponent bindingComponent, View root, ImageView icon
        , ConstraintLayout container
        , TextView title
        , TextView subtitle
        , View divider
        , TextView action
        ) {
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
        this.divider = divider;
        this.action = action;
    }

}
