package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.galtavik.happy.ui.widgets.statelistanimator.StateAnimatorButton;

public abstract class ButtonLabelBinding extends androidx.databinding.m_2 {

    // views
    public final StateAnimatorButton showButton;
    public final TextView titleView;

    /**
     * Stores the button and title exactly as passed. The superclass gets 0 as its second argument.
     */
    public ButtonLabelBinding(androidx.databinding.d_2 bindingComponent, View root, StateAnimatorButton showButton, TextView titleView) {
        super(root, 0, bindingComponent);
        this.showButton = showButton;
        this.titleView = titleView;
    }

}
