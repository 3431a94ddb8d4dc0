/*
 * Abstract binding holding a container LinearLayout, label, value and hint text views, and a
 * public hasSelection flag that starts false.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StatsBinding2 extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView labelText;
    public final TextView valueText;
    public final TextView hintText;
    public boolean hasSelection;

    public StatsBinding2(View view, LinearLayout container, TextView labelText, TextView valueText, TextView hintText, androidx.databinding.DataBindingComponent component) {
        // The component comes last in this constructor's parameters but is passed first to
        // ViewDataBinding, with 0 observed fields.
        super(component, view, 0);
        this.container=container;
        this.labelText=labelText;
        this.valueText=valueText;
        this.hintText=hintText;
    }
}
