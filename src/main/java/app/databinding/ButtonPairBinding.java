/*
 * Abstract binding base holding two buttons and a title text view from one layout. The constructor
 * only stores the views and declares no observed local fields, so subclasses supply the binding
 * logic.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public abstract class ButtonPairBinding extends androidx.databinding.ViewDataBinding {

    public ButtonPairBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Button leftButton, TextView titleText, Button rightButton) {
        super(_bindingComponent, _root, 0);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.titleText = titleText;
    }
    public final Button leftButton;
    public final Button rightButton;
    public final TextView titleText;
}
