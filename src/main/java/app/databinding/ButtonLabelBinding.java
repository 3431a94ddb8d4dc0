/*
 * Base binding that keeps a StateAnimatorButton and a title TextView, passing zero observable
 * fields to ViewDataBinding; subclasses supply the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.galtavik.happy.ui.widgets.statelistanimator.StateAnimatorButton;

public abstract class ButtonLabelBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final StateAnimatorButton showButton;
    public final TextView titleView;

    public ButtonLabelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, StateAnimatorButton showButton, TextView titleView) {
        super(bindingComponent, root, 0);
        this.showButton = showButton;
        this.titleView = titleView;
    }

}
