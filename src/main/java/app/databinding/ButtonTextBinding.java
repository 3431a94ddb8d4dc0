/*
 * Pairs a button with a text label under one root, with no variables or change tracking.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class ButtonTextBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final Button button;
    @NonNull
    public final TextView label;

    public ButtonTextBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Button button, final TextView label) {
        // The 0 means no observable fields are tracked, so callers update the button and label
        // directly.
        super(bindingComponent, root, 0);

        this.button = button;
        this.label = label;
    }

}
