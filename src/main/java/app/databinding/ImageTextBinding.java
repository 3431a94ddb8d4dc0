/*
 * Abstract holder for a row with an icon and three texts (name, status and text); binding logic is
 * left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    public final ImageView icon;
    public final TextView name;
    public final TextView status;
    public final TextView text;

    public ImageTextBinding(DataBindingComponent bindingComponent, View root, ImageView icon, TextView name, TextView status, TextView text) {
        // The argument 0 declares no observable local fields.
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.name = name;
        this.status = status;
        this.text = text;
    }

}
