/*
 * Holds one button and two text views found in a layout as final fields, so subclasses of this
 * abstract binding reach them without searching the view tree again.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding2 extends ViewDataBinding {

    public final Button button;
    public final TextView titleView;
    public final TextView descView;

    public ButtonTextBinding2(View root, Button button, TextView titleView, TextView descView,
                              DataBindingComponent component) {
        // Zero is the count of observable fields the base binding tracks for this layout.
        super(component, root, 0);
        this.button= button;
        this.titleView = titleView;
        this.descView = descView;
    }

}
