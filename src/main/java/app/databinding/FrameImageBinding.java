/*
 * Abstract binding that holds a frame container and the image view inside it, with no observable
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FrameImageBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final ImageView iconView;

    public FrameImageBinding(DataBindingComponent bindingComponent, View root, FrameLayout container, ImageView iconView) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.iconView = iconView;
    }
}
