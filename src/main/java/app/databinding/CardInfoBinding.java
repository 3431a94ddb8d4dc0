/*
 * Abstract binding that holds one card's image, title, subtitle and price views for a subclass to
 * fill.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CardInfoBinding extends ViewDataBinding {

    public final ImageView imageView;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView priceView;

    public CardInfoBinding(DataBindingComponent bindingComponent, View root, ImageView imageView, TextView titleView, TextView subtitleView, TextView priceView) {
        // The trailing 0 tells the base binding that there are no observable fields to track.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
    }
}
