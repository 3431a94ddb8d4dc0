package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.d_2;
import androidx.databinding.m_2;

public abstract class TwoButtonDialogBinding extends m_2 {
    public final Button negativeButton;
    public final TextView titleText;
    public final Button positiveButton;
    public final TextView messageText;

    /**
     * Parameter order is negative, positive, title, message, which is not the field order. Callers
     * pass both buttons before the texts.
     */
    public TwoButtonDialogBinding(View root, Button negativeButton, Button positiveButton, TextView titleText, TextView messageText, d_2 _bindingComponent) {
        super(root, 0, _bindingComponent);
        this.negativeButton = negativeButton;
        this.titleText = titleText;
        this.positiveButton = positiveButton;
        this.messageText = messageText;
    }
}
