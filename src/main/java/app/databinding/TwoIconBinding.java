/*
 * Abstract binding base holding a left and a right image view as public final fields, with no
 * observable fields registered with ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TwoIconBinding extends ViewDataBinding {

    // views
    public final ImageView leftIcon;
    public final ImageView rightIcon;

    public TwoIconBinding(DataBindingComponent bindingComponent, View root, ImageView leftIcon
            , ImageView rightIcon
    ) {
        super(bindingComponent, root, 0);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }

}
