/*
 * Abstract binding that keeps two buttons and two text views for a dialog and observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonsBinding2 extends ViewDataBinding {
    public final Button negativeButton;
    public final Button positiveButton;
    public final TextView titleText;
    public final TextView messageText;

    /**
     * Unlike most bindings here, the root comes first and the DataBindingComponent last; the two
     * Buttons and the two TextViews are assigned by position.
     */
    public DialogButtonsBinding2(View root, Button negativeButton, Button positiveButton, TextView titleText, TextView messageText, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.titleText = titleText;
        this.messageText = messageText;
    }

}
