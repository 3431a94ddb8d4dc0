/*
 * Binds a panel that includes a billing progress sub-layout and a shadow view, and forwards
 * invalidation, pending-state checks and binding execution to the included binding. The dirty bits
 * record a full rebind or an all-properties change reported by the included binding.
 * executeBindings clears them and then runs the included binding's pending work, so one pass of
 * this panel also refreshes the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;

public final class BillingProgressPanelBinding extends AbstractBillingProgressPanelBinding  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewIds;
    static {
        // Three binding slots: slot 0 is the root, which includes the billing progress layout
        // whose binding goes in slot 1, and the shadow view found by id fills slot 2.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"layout_billing_progress"},
            new int[] {1},
            new int[] {R.layout.layout_billing_progress});
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.shadow, 2);
    }

    public BillingProgressPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            SingleTextBinding4 billingProgressLayout, View shadow) {
        super(bindingComponent, root, billingProgressLayout, shadow);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too; without this it would keep its old values after
        // a full rebind of this panel.
        billingProgressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so a caller waiting on this
        // panel also waits for the child.
        if (billingProgressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBillingProgressLayout((SingleTextBinding4) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBillingProgressLayout(SingleTextBinding4 binding, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(billingProgressLayout);
    }
    // bit 0: included billing progress layout, bit 1: full rebind
    public long mDirtyFlags;
}
