/*
 * Binding for a layout with a tip text and a request button, and no variables. invalidateAll sets
 * the dirty flag and queues a rebind, and executeBindings clears it without touching either view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.topu.livechat.R;

public final class RequestButtonBinding extends ButtonTextBinding   {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 goes to tv_tip and slot 2 to btn_request.
        sViewsWithIds.put(R.id.tv_tip, 1);
        sViewsWithIds.put(R.id.btn_request, 2);
    }

	public long mDirtyFlags;
    /**
     * Passes the root view, the Button and the TextView to the superclass in that order.
     */
    public RequestButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View initiative, Button ivPlateNum, TextView ivPlate) {
        super(bindingComponent, initiative, ivPlateNum, ivPlate);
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
        // Only the flag is reset, so hasPendingBindings reports false afterwards.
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
