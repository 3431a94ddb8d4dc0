/*
 * Base binding for a layout with an icon, an image, a divider and a text label. A subclass finds
 * the four views and passes them to the constructor, which keeps them in public final fields so
 * callers can use them directly. The 0 given to the base class means no observable fields are
 * tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractImageBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final ImageView imageView;
    public final View dividerView;
    public final TextView labelView;

    public AbstractImageBinding(DataBindingComponent bindingComponent, View root,
                                AppCompatImageView iconView,
                                ImageView imageView,
                                View dividerView,
                                TextView labelView) {
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.imageView = imageView;
        this.dividerView = dividerView;
        this.labelView = labelView;
    }
}
