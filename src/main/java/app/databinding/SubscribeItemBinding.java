package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.d_2;
import androidx.databinding.m_2;

/**
 * No variables or setters are declared.
 */
public abstract class SubscribeItemBinding extends m_2 {

    // views
    public final ImageView icon;
    public final ConstraintLayout container;
    public final TextView title;
    public final TextView subtitle;
    public final View divider;
    public final TextView action;

    /**
     * title, subtitle and action are TextView; divider is a plain View. Swapped TextView arguments
     * compile but fill the wrong field.
     */
    public SubscribeItemBinding(d_2 bindingComponent, View root, ImageView icon
        , ConstraintLayout container
        , TextView title
        , TextView subtitle
        , View divider
        , TextView action
        ) {
        super(root, 0, bindingComponent);
        this.icon = icon;
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
        this.divider = divider;
        this.action = action;
    }

}
