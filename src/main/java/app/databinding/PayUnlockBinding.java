/*
 * Concrete binding for a pay-and-unlock row with a progress bar and two text views. It declares no
 * variables, so a rebind only resets the single 0x1 dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.topu.livechat.R;

public final class PayUnlockBinding extends app.databinding.LoadingBinding2 {

    public static final SparseIntArray idMap = new SparseIntArray();
    static {
        // The pay text, unlock text and loading views map to slots 1, 2 and 3.
        idMap.put(R.id.tv_pay, 1);
        idMap.put(R.id.tv_unlock, 2);
        idMap.put(R.id.loading, 3);
    }

    public PayUnlockBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ProgressBar loading, TextView payText, TextView unlockText, LinearLayout layout) {
        super(bindingComponent, root, loading, payText, unlockText, layout);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldIndex, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always returns true, so callers cannot tell a known variable id from an unknown one.
        return true;
    }
    // dirty flag
    public long mDirtyFlags;
}
