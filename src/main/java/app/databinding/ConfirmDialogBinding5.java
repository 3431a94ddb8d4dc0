/*
 * Binding for a dialog with no variables and no observables, whose only state is whether a rebind
 * is pending. invalidateAll sets bit 0x1 and requests a rebind, and executeBindings clears the
 * mask without touching any view. onFieldChange always reports no change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import com.topu.livechat.R;

public final class ConfirmDialogBinding5 extends TwoTextBinding {

    /**
     * Five view ids, mapped to slots 1 to 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.btn_cancel, 4);
        sViewsWithIds.put(R.id.btn_confirm, 5);
    }

    public ConfirmDialogBinding5(DataBindingComponent bindingComponent, View root, TextView body, TextView negativeButton) {
        super(bindingComponent, root, body, negativeButton);
    }

    public long mDirtyFlags;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the bit before requestRebind keeps hasPendingBindings true until the next
            // executeBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldIndex, Object localFieldObservable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any variable id and value, so callers see every variable as accepted.
        boolean variableSet = true;
        return variableSet;
    }

}
