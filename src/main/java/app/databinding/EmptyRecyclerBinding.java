/*
 * Binds a list screen made of an empty-state view, a swipe-refresh container and a recycler view,
 * with no variables. A single dirty bit is set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.topu.livechat.R;
import com.galtavik.happy.ui.widgets.EmptyDataView;

public final class EmptyRecyclerBinding extends EmptyListBinding {
    /**
     * Ids map to slots 1 to 3. Slot 0 is reserved for the root.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Starts at 0 since the constructor does not invalidate, so nothing is pending until
     * invalidateAll runs.
     */
    public long mDirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.empty_view, 1);
        viewIdMap.put(R.id.srl, 2);
        viewIdMap.put(R.id.recycle_view, 3);
    }

    public EmptyRecyclerBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root, final EmptyDataView emptyView, final RecyclerView recycleView, final SwipeRefreshLayout srl) {
        // The superclass takes the empty view, then the recycler, then the refresh layout. That
        // order differs from the slot numbers in viewIdMap.
        super(bindingComponent, root, emptyView, recycleView, srl);

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object ref, int fieldId) {
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    public final void executeBindings() {
        // Resets the bit and binds nothing, because the layout has no expressions.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
