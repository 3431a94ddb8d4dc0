/*
 * Abstract binding base holding an image, a title, a confirm button and a description from one
 * layout. The constructor takes root first and the binding component last, so subclasses must pass
 * arguments in that order. It passes zero as its count of observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ButtonTextBinding3 extends androidx.databinding.ViewDataBinding {
    public final ImageView imageView;
    public final TextView titleView;
    public final Button confirmView;
    public final TextView descriptionView;

    public ButtonTextBinding3(View root, Button confirmView, ImageView imageView, TextView titleView,
            TextView descriptionView, androidx.databinding.DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.titleView = titleView;
        this.confirmView = confirmView;
        this.descriptionView = descriptionView;
    }
}
