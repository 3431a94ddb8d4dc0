package app.databinding;

import android.view.View;
import android.widget.ImageView;

/**
 * Holds a left and a right icon view. Both are final and assigned only here.
 */
public abstract class DualIconBinding extends androidx.databinding.m_2 {

    public final ImageView leftIcon;
    public final ImageView rightIcon;

    public DualIconBinding(androidx.databinding.d_2 bindingComponent, View root, ImageView leftIcon,
                           ImageView rightIcon) {
        super(root, 0, bindingComponent);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }
}
