/*
 * Abstract data-binding base for an option row, holding a RadioButton and its TextView label.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

public abstract class RadioOptionBinding extends androidx.databinding.ViewDataBinding {

    public final RadioButton radio;
    public final TextView label;

    public RadioOptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, RadioButton radio, TextView label) {
        // There are no observable local fields to track.
        super(bindingComponent, view, 0);
        this.radio = radio;
        this.label = label;
    }

}
