/*
 * Passes a verification dialog's confirm and message texts to TwoTextBinding and tracks only
 * whether a rebind is pending; no data is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

/** Binds layout/dialog_verify (the data-binding compiler's Impl class). */
public final class DialogVerifyBinding extends TwoTextBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    public DialogVerifyBinding(DataBindingComponent bindingComponent, View root, TextView confirmText, TextView messageText) {
        super(bindingComponent, root, confirmText, messageText);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One flag stands for everything, so it is assigned rather than combined.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from invalidateAll until executeBindings runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Refuses every variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flag under the lock that invalidateAll also takes; the views are
            // untouched.
            mDirtyFlags = 0;
        }
    }
}
