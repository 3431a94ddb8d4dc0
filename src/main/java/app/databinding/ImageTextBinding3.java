/*
 * Abstract binding base holding an icon image view and a label text view, with no observed local
 * fields; subclasses supply the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ImageTextBinding3 extends androidx.databinding.ViewDataBinding {

    public ImageTextBinding3(androidx.databinding.DataBindingComponent _bindingComponent, View _root, ImageView iconView, TextView labelText) {
        super(_bindingComponent, _root, 0);

        this.iconView = iconView;
        this.labelText = labelText;
    }

    public final ImageView iconView;

    public final TextView labelText;
}
