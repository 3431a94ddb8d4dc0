/*
 * Abstract binding that only holds the layout's single Button; the 0 passed to the superclass
 * means it observes no fields itself.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding extends ViewDataBinding {
    public final Button button;

    public ButtonBinding(DataBindingComponent bindingComponent, View root, Button button) {
        super(bindingComponent, root, 0);
        this.button = button;
    }
}
