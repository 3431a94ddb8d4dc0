/*
 * Builds the payment error dialog's binding straight from its root. The 18-slot array from
 * mapBindings is unpacked by index into two buttons, three images, three layouts, a support view
 * and eight texts for BillingDialogBinding. It then schedules one rebind, which only clears the
 * flag.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.galtavik.happy.module.billing.ui.support.ShowSupportView;

/** Binds layout/dialog_pay_error (the data-binding compiler's Impl class). */
public final class DialogPayErrorBinding extends BillingDialogBinding {
    public long mDirtyFlags;

    public DialogPayErrorBinding(View root) {
        // With no component, include list or id map, views are found only by their binding tags.
        // The count of 18 covers slot 0 and the 17 views passed on.
        this(root, mapBindings(null, root, 18, null, null));
    }

    private DialogPayErrorBinding(View root, Object[] bindings) {
        super(null, root, (Button) bindings[1], (Button) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (LinearLayout) bindings[6], (LinearLayout) bindings[7], (LinearLayout) bindings[8], (ShowSupportView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[17]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on root so DataBindingUtil.getBinding(root) finds it.
        setRootTag(root);
        // Leaves one pass pending, and that pass only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The runtime checks this before running executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Refuses every variable id, because the dialog takes no data through binding.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
