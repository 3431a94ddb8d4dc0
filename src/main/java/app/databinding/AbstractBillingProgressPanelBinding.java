/*
 * Holds the two views of the billing progress panel as final fields, each set once in the
 * constructor.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Base of BillingProgressPanelBinding: the views of its layout. */
public abstract class AbstractBillingProgressPanelBinding extends ViewDataBinding {
    public final SingleTextBinding4 billingProgressLayout;
    public final View progressPanel;

    protected AbstractBillingProgressPanelBinding(DataBindingComponent bindingComponent, View root, SingleTextBinding4 billingProgressLayout, View progressPanel) {
        // The third argument is the count of observed local fields, none here.
        super(bindingComponent, root, 0);
        this.billingProgressLayout = billingProgressLayout;
        this.progressPanel = progressPanel;
    }
}
