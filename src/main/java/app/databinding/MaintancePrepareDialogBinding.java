/*
 * Concrete binding whose executeBindings writes one thing, the click listener on the button view.
 * setClickListener stores the listener and ORs in value 2, invalidateAll stores value 1, and
 * executeBindings takes and clears the flags under the lock before reapplying the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

/** Binds layout/fragment_maintanance_prepare_dialog (the data-binding compiler's Impl class). */
public final class MaintancePrepareDialogBinding extends ButtonsBinding {
    public static final SparseIntArray sIds = new SparseIntArray();
    public long mDirtyFlags;

    public MaintancePrepareDialogBinding(View root, Button button, TextView textView4, TextView textView2, DataBindingComponent bindingComponent) {
        super(root, button, textView4, textView2, bindingComponent);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // Value 2 marks the listener as changed; the OR keeps a pending invalidate-all, so 1 |
            // 2 gives 3.
            mDirtyFlags |= 2L;
        }
        requestRebind();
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
        long dirty;
        synchronized (this) {
            // Snapshot and reset happen inside the lock, so a listener set during binding raises
            // fresh flags for the next pass instead of being lost.
            dirty = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Flags of 1, 2 or 3 all reapply the listener; with 0 the button is left untouched.
        if (dirty != 0) {
            button.setOnClickListener(mClickListener);
        }
    }
}
