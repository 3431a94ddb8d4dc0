/*
 * Abstract binding base that holds one text view as label and registers no observable fields with
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding3 extends ViewDataBinding {

    // views
    public final TextView label;

    public SingleTextBinding3(DataBindingComponent bindingComponent, View root, TextView label) {
        super(bindingComponent, root, 0);
        this.label = label;
    }
}
