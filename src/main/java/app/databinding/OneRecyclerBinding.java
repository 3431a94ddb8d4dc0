/*
 * Binding whose layout holds a single OneRecyclerView, mapped to index 1. It has no variables or
 * expressions, so its dirty-flag cycle only sets bit 0x1 in invalidateAll and clears it in
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;
import com.galtavik.happy.ui.widgets.onerecycler.OneRecyclerView;

public final class OneRecyclerBinding extends RecyclerBinding {

    public static final SparseIntArray sViewIndexes;
    static {
        sViewIndexes = new SparseIntArray();
        sViewIndexes.put(R.id.orv, 1);
    }

    /**
     * Holds only bit 0x1 or zero.
     */
    public long mDirtyFlags;

    public OneRecyclerBinding(DataBindingComponent bindingComponent, View root, OneRecyclerView orv) {
        super(bindingComponent, root, orv);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every id and ignores the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object listener, int localFieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // The recycler needs no bound values, so no view is touched here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
