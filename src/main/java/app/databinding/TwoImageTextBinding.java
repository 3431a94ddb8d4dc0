/*
 * Abstract binding that exposes two image views and one text view from a layout, all supplied by a
 * subclass; it tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TwoImageTextBinding extends ViewDataBinding {

    public final ImageView firstImage;

    public final ImageView secondImage;

    public final TextView textView;

    public TwoImageTextBinding(DataBindingComponent bindingComponent, View root, ImageView firstImage, ImageView secondImage, TextView textView) {
        super(bindingComponent, root, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.textView = textView;
    }
}
