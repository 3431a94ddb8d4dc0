package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class LabelIconValueBinding extends androidx.databinding.m_2 {

    public final TextView labelView;
    public final ImageView iconView;
    public final TextView valueView;

    /**
     * The parameter order differs from the field order: iconView comes before labelView and the
     * binding component is last. Positional calls must follow this signature.
     */
    public LabelIconValueBinding(View root, ImageView iconView, TextView labelView, TextView valueView,
                                 androidx.databinding.d_2 bindingComponent) {
        super(root, 0, bindingComponent);
        this.labelView = labelView;
        this.iconView = iconView;
        this.valueView = valueView;
    }
}
