/*
 * Holds an icon image and a label text from an inflated layout for a data binding subclass,
 * exposing both as public final fields set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding4 extends ViewDataBinding {
    public IconTextBinding4(DataBindingComponent bindingComponent, View root, ImageView iconRes, TextView labelTxt) {
        super(bindingComponent, root, 0);
        this.iconView = iconRes;
        this.labelView = labelTxt;
    }

    public final ImageView iconView;
    public final TextView labelView;
}
