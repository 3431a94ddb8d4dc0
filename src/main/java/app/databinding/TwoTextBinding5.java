/*
 * Abstract data-binding base holding two TextViews, one for a name and one for a time.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class TwoTextBinding5 extends androidx.databinding.ViewDataBinding {

    public final TextView timeText;
    public final TextView nameText;

    public TwoTextBinding5(androidx.databinding.DataBindingComponent bindingComponent, View view, TextView nameText, TextView timeText) {
        // The constructor takes nameText before timeText, the reverse of the field declaration
        // order.
        super(bindingComponent, view, 0);
        this.nameText = nameText;
        this.timeText = timeText;
    }
}
