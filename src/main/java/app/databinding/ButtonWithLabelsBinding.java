/*
 * Abstract data-binding base that holds one action button and three text views (title, subtitle
 * and price) for a concrete subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public abstract class ButtonWithLabelsBinding extends androidx.databinding.ViewDataBinding {

    public final Button actionButton;
    public final TextView priceText;
    public final TextView subtitleText;
    public final TextView titleText;

    public ButtonWithLabelsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Button actionButton, TextView titleText, TextView subtitleText, TextView priceText) {
        // Passing 0 tells ViewDataBinding there are no observable local fields to watch. The
        // parameters arrive as button, title, subtitle, price, which is not the order the fields
        // are declared in.
        super(bindingComponent, view, 0);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
    }
}
