/*
 * Abstract binding for a dialog with a title, a message and negative and positive buttons, held as
 * final fields; it observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TwoButtonDialogBinding extends ViewDataBinding {
    public final Button negativeButton;
    public final TextView titleText;
    public final Button positiveButton;
    public final TextView messageText;

    /**
     * Arguments come in the order root, negative, positive, title, message, with the binding
     * component last.
     */
    public TwoButtonDialogBinding(View root, Button negativeButton, Button positiveButton, TextView titleText, TextView messageText, DataBindingComponent _bindingComponent) {
        super(_bindingComponent, root, 0);
        this.negativeButton = negativeButton;
        this.titleText = titleText;
        this.positiveButton = positiveButton;
        this.messageText = messageText;
    }
}
