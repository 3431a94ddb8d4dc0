package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public abstract class ButtonPairBinding extends androidx.databinding.m_2 {

    /**
     * Arguments are left button, title, right button. Fields are assigned by name, so callers must
     * keep that order.
     */
    public ButtonPairBinding(androidx.databinding.d_2 _bindingComponent, View _root, Button leftButton, TextView titleText, Button rightButton) {
        super(_root, 0, _bindingComponent);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.titleText = titleText;
    }
    public final Button leftButton;
    public final Button rightButton;
    public final TextView titleText;
}
