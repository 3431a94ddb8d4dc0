package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

/**
 * Abstract holder for a radio button and its label, both fixed at construction.
 */
public abstract class RadioOptionBinding extends androidx.databinding.m_2 {

    public final RadioButton radio;
    public final TextView label;

    public RadioOptionBinding(androidx.databinding.d_2 bindingComponent, View view, RadioButton radio, TextView label) {
        super(view, 0, bindingComponent);
        this.radio = radio;
        this.label = label;
    }

}
