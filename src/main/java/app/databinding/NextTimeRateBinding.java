/*
 * Binding for a layout with the views next_time and rate_star and no variables. invalidateAll sets
 * the dirty flag and queues a rebind, hasPendingBindings reports it, and executeBindings clears it
 * without touching a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.topu.livechat.R;

public final class NextTimeRateBinding extends TwoTextBinding2   {
    /**
     * Slot 1 goes to next_time and slot 2 to rate_star.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.next_time, 1);
        sViewsWithIds.put(R.id.rate_star, 2);
    }

	public long mDirtyFlags;
    public NextTimeRateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView recentTitle, TextView nextTime) {
        super(bindingComponent, root, recentTitle, nextTime);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object observable, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resetting to 0 under the lock is the whole rebind, since this layout has nothing to
        // bind.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

	@Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
