/*
 * Wraps a child SingleTextBinding4 that comes from an included progress layout. It forwards
 * invalidation, pending checks and binding passes to that child and binds no variables of its own.
 */
package app.databinding;

import android.view.View;

import com.topu.livechat.R;

public final class BillingBindingImpl extends ActivityPaymentBinding {

    /**
     * Two binding slots: the include in slot 0's view puts the progress layout's binding in slot
     * 1.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(2);
    public long dirtyFlags;

    static {
        sIncludes.setIncludes(0,
                new String[]{"layout_billing_progress"},
                new int[]{1},
                new int[]{R.layout.layout_billing_progress});
    }

    public BillingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, SingleTextBinding4 billingBinding) {
        super(bindingComponent, root, billingBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the child counts too, so a caller that flushes this binding also flushes
        // the child.
        if (billingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        billingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object observable, int fieldId) {
        SingleTextBinding4 progressBinding = (SingleTextBinding4) observable;
        // Only field id 0 marks bit 0x1. Any other id is reported as unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(billingBinding);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }
}
