/*
 * Gives direct access to a title text, an action button and a description text, with no bound
 * variables.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class ButtonInfoBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView descriptionText;

    /**
     * Parameter order differs from field order: the button comes before both texts, and the
     * binding component comes last instead of first.
     */
    public ButtonInfoBinding(final View root, final Button actionButton, final TextView titleText, final TextView descriptionText, final androidx.databinding.DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);

        this.titleText = titleText;
        this.actionButton = actionButton;
        this.descriptionText = descriptionText;
    }
}
