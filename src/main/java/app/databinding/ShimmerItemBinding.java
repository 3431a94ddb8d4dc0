/*
 * Holds a constraint layout, two shimmer layouts, a label and a divider of a placeholder row for
 * subclasses to bind, and tracks no observables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galtavik.happy.ui.widgets.ShimmerLayout;

public abstract class ShimmerItemBinding extends androidx.databinding.ViewDataBinding {

    /**
     * This is separate from the binding's root view: the constructor passes its view argument to
     * the superclass as the root and stores this layout here.
     */
    public final ConstraintLayout root;
    public final ShimmerLayout shimmerFirst;
    public final ShimmerLayout shimmerSecond;
    public final TextView label;
    public final View divider;

    public ShimmerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, ConstraintLayout root,
                              ShimmerLayout shimmerFirst, ShimmerLayout shimmerSecond, TextView label, View divider) {
        super(bindingComponent, view, 0);
        this.root = root;
        this.shimmerFirst = shimmerFirst;
        this.shimmerSecond = shimmerSecond;
        this.label = label;
        this.divider = divider;
    }
}
