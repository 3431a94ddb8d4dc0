/*
 * Abstract binding that holds two text inputs, an icon for each, and an action label, all supplied
 * by a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class InputBinding extends ViewDataBinding {

    public final EditText firstInput;

    public final EditText secondInput;

    public final ImageView firstIcon;

    public final ImageView secondIcon;

    public final TextView actionText;

    public InputBinding(DataBindingComponent bindingComponent, View root, EditText firstInput, EditText secondInput, ImageView firstIcon, ImageView secondIcon, TextView actionText) {
        // Zero observable fields are tracked, so no view updates come from field changes.
        super(bindingComponent, root, 0);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.actionText = actionText;
    }
}
