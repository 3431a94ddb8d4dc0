/*
 * Base binding that keeps four TextViews, nameView, cashView, coinsCountView and coinsView, stored
 * as passed with no observable fields; concrete subclasses provide the bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class QuadTextBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final TextView nameView;
    public final TextView cashView;
    public final TextView coinsCountView;
    public final TextView coinsView;

    public QuadTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView nameView, TextView cashView, TextView coinsCountView, TextView coinsView) {
        super(bindingComponent, root, 0);
        this.nameView = nameView;
        this.cashView = cashView;
        this.coinsCountView = coinsCountView;
        this.coinsView = coinsView;
    }

}
