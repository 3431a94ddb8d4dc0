/*
 * Abstract base for the payment activity's binding, holding one nested SingleTextBinding4.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Base of BillingBindingImpl: the views of its layout. */
public abstract class ActivityPaymentBinding extends ViewDataBinding {
    public final SingleTextBinding4 billingBinding;

    protected ActivityPaymentBinding(DataBindingComponent bindingComponent, View root, SingleTextBinding4 billingBinding) {
        // Reserves one observed local field slot for the subclass to track.
        super(bindingComponent, root, 1);
        this.billingBinding = billingBinding;
    }
}
