/*
 * Concrete binding that holds one RecyclerView and has no variables. invalidateAll sets dirtyFlags
 * to 1 and asks for a rebind, executeBindings clears it without touching the view, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class RecycleViewBinding extends ViewDataBinding {
    public final RecyclerView recycleView;
    /**
     * Guarded by synchronized(this); starts at 0, so no pass is pending until invalidateAll is
     * called.
     */
    public long dirtyFlags;

    public RecycleViewBinding(DataBindingComponent dataBindingComponent, View view,
                              RecyclerView recyclerView) {
        super(dataBindingComponent, view, 0);
        this.recycleView = recyclerView;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object observable, int i) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Accepts any variable id and discards the value.
        return true;
    }
}
