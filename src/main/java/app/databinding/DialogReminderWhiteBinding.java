/*
 * Hands a reminder dialog's cancel and confirm buttons and its message and title texts to
 * DialogButtonsBinding2. It has no variables and keeps only pending-rebind bookkeeping.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

/** Binds layout/dialog_reminder_white (the data-binding compiler's Impl class). */
public final class DialogReminderWhiteBinding extends DialogButtonsBinding2 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    public DialogReminderWhiteBinding(View root, Button cancelButton, Button confirmButton, TextView messageText, TextView titleText, DataBindingComponent bindingComponent) {
        // Root first and the binding component last is the base's order, not the usual one.
        super(root, cancelButton, confirmButton, messageText, titleText, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the sole flag, so plain assignment suffices.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flag and does nothing else.
            mDirtyFlags = 0;
        }
    }
}
