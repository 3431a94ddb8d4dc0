/*
 * Holds a button, a card and a label from one layout as final fields for subclasses. It passes 0
 * observable fields to ViewDataBinding and defines no binding variables.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonCardBinding extends ViewDataBinding {
    public final Button button;
    public final CardView cardView;
    public final TextView labelView;

    public ButtonCardBinding(DataBindingComponent bindingComponent, View root_, Button button0, CardView cardView0, TextView textView0) {
        super(bindingComponent, root_, 0);
        this.button = button0;
        this.cardView = cardView0;
        this.labelView = textView0;
    }
}
