/*
 * Passes a list fragment's empty view and recycler view to EmptyListBinding3. It binds no data, so
 * showing items or the empty state is left to the code holding the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.galtavik.happy.ui.widgets.EmptyView;
import com.galtavik.happy.ui.widgets.onerecycler.OneRecyclerView;

/** Binds layout/fragment_anchor_list_star (the data-binding compiler's Impl class). */
public final class FragmentAnchorListStarBinding extends EmptyListBinding3 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    public FragmentAnchorListStarBinding(DataBindingComponent bindingComponent, View root, EmptyView emptyView, OneRecyclerView recyclerView) {
        super(bindingComponent, root, emptyView, recyclerView);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Asks for executeBindings on a later frame; here that pass only clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Lets the runtime skip the pass when nothing is pending.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable exists, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There is no observed field to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Leaves both views untouched.
            mDirtyFlags = 0;
        }
    }
}
