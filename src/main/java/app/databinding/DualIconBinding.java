/*
 * Holds a left and a right image view for subclasses to bind, and tracks no observables, so the
 * local field count is zero.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

public abstract class DualIconBinding extends androidx.databinding.ViewDataBinding {

    public final ImageView leftIcon;
    public final ImageView rightIcon;

    public DualIconBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ImageView leftIcon,
                           ImageView rightIcon) {
        super(bindingComponent, root, 0);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }
}
