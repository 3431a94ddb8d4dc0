/*
 * Abstract data-binding base holding a single TextView label.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class SingleTextBinding extends androidx.databinding.ViewDataBinding {

    public final TextView label;

    public SingleTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, TextView label) {
        // There are no observable local fields.
        super(bindingComponent, view, 0);
        this.label = label;
    }

}
