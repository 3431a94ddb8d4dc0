/*
 * Holds a linear layout container and three text views for callers to fill directly, with no bound
 * variables.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class ThreeTextBinding2 extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView thirdText;

    public ThreeTextBinding2(final View root, final LinearLayout container, final TextView firstText, final TextView secondText, final TextView thirdText, final androidx.databinding.DataBindingComponent bindingComponent) {
        // The root and container come first and the binding component last. No observable field
        // slots are requested.
        super(bindingComponent, root, 0);

        this.firstText = firstText;
        this.secondText = secondText;
        this.container = container;
        this.thirdText = thirdText;
    }

}
