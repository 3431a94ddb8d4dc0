/*
 * Holds a label, an icon and a value view for subclasses to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class LabelIconValueBinding extends androidx.databinding.ViewDataBinding {

    public final TextView labelView;
    public final ImageView iconView;
    public final TextView valueView;

    /**
     * The icon comes before the label and the binding component comes last, unlike the field
     * order, so callers must pass the arguments in exactly this order.
     */
    public LabelIconValueBinding(View root, ImageView iconView, TextView labelView, TextView valueView,
                                 androidx.databinding.DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        this.labelView = labelView;
        this.iconView = iconView;
        this.valueView = valueView;
    }
}
