/*
 * Holds a primary and a secondary text view for callers to fill directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class TwoTextBinding3 extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;

    public TwoTextBinding3(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final TextView primaryText, final TextView secondaryText) {
        // No observable field slots are requested, so the texts change only when set by a caller.
        super(bindingComponent, root, 0);

        this.primaryText= primaryText;
        this.secondaryText = secondaryText;
    }

}
