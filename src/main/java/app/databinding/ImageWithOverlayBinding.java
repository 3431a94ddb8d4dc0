/*
 * Holds an icon image plus two plain views, overlay and shadow, for a data binding subclass. Each
 * is kept in a public final field set once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageWithOverlayBinding extends ViewDataBinding {
    public ImageWithOverlayBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView icon, View mask, View shadow) {
        super(bindingComponent, root, 0);
        this.iconView = icon;
        this.overlay = mask;
        this.shadow = shadow;
    }

    public final AppCompatImageView iconView;
    public final View overlay;
    public final View shadow;
}
