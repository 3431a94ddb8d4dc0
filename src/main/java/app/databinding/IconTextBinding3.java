/*
 * Abstract binding base that holds an icon and a text view from one layout and passes zero as its
 * count of observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class IconTextBinding3 extends androidx.databinding.ViewDataBinding {
    public final ImageView iconView;
    public final TextView textView;

    public IconTextBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, ImageView iconView,
            TextView textView) {
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.textView = textView;
    }
}
