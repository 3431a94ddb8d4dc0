/*
 * Binds a refreshable list layout with a hint text, a bottom divider, an empty view, a
 * swipe-refresh container and a recycler view, and passes five views up to RefreshListBinding2. No
 * data is bound: invalidateAll sets dirtyFlags to 1 and then requests a rebind, and
 * executeBindings resets it to 0. hasPendingBindings reflects that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.topu.livechat.R;
import com.galtavik.happy.ui.widgets.EmptyView;

public final class EmptyListBinding4 extends RefreshListBinding2 {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Slots 1 to 5 follow the listed order, from tv_hint to recycle_view.
        viewIds.put(R.id.tv_hint, 1);
        viewIds.put(R.id.bottom_divider, 2);
        viewIds.put(R.id.empty_view, 3);
        viewIds.put(R.id.srl, 4);
        viewIds.put(R.id.recycle_view, 5);
    }

    public long dirtyFlags;

    /**
     * Parameters arrive in the superclass's order, which differs from the slot order in viewIds.
     */
    public EmptyListBinding4(DataBindingComponent bindingComponent, View root, View viewEmptyHeader
            , EmptyView viewEmpty
            , RecyclerView recyclerList
            , SwipeRefreshLayout swipeRefreshLayout
            , TextView errorTxt
    ) {
        super(bindingComponent, root, viewEmptyHeader
                , viewEmpty
                , recyclerList
                , swipeRefreshLayout
                , errorTxt);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldIndex, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and value without keeping them.
        return true;
    }

}
