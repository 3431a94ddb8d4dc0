/*
 * Forwards a single TabLayout to TabLayoutBinding2 and keeps a lock-guarded dirty-flag word.
 * invalidateAll sets it to 0x1 and executeBindings clears it; no variables or fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.topu.livechat.R;

public final class TabBinding2 extends TabLayoutBinding2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tab, 1);
    }

    public TabBinding2(androidx.databinding.DataBindingComponent bindingComponent, View rootView, TabLayout tab) {
        super(bindingComponent, rootView, tab);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for any id without storing the value, so no rebind follows.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object observable, int fieldId) {
        // Always reports that a field change needs no rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0x0L;
}
