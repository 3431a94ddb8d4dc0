/*
 * Abstract base for the beauty layout's binding, holding a nested filter adjust binding and a
 * touch view.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Base of BeautyLayoutBinding: the views of its layout. */
public abstract class BaseDataBinding extends ViewDataBinding {
    public final FilterAdjustBinding filterAdjust;
    public final View touchView;

    protected BaseDataBinding(DataBindingComponent bindingComponent, View root, FilterAdjustBinding filterAdjust, View touchView) {
        // Reserves one observed local field slot, as ActivityPaymentBinding does.
        super(bindingComponent, root, 1);
        this.filterAdjust = filterAdjust;
        this.touchView = touchView;
    }
}
