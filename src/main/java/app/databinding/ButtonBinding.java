package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.d_2;
import androidx.databinding.m_2;

/**
 * Holds one button, assigned once in the constructor.
 */
public abstract class ButtonBinding extends m_2 {
    public final Button button;

    public ButtonBinding(d_2 bindingComponent, View root, Button button) {
        super(root, 0, bindingComponent);
        this.button = button;
    }
}
