/*
 * Exposes a divider and four value text views for a statistics row, with no bound variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class StatsItemBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final View divider;
    @NonNull
    public final TextView valueOne;
    @NonNull
    public final TextView valueTwo;
    @NonNull
    public final TextView valueThree;
    @NonNull
    public final TextView valueFour;

    public StatsItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final View divider, final TextView valueOne, final TextView valueTwo, final TextView valueThree, final TextView valueFour) {
        // Zero observable field slots: the four values change only when a caller sets them.
        super(bindingComponent, root, 0);

        // Each argument is stored as given, so the constructor's argument order fixes which text
        // view is valueOne through valueFour.
        this.divider = divider;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
    }

}
