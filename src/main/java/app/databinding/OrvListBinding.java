/*
 * Binding for a list layout with a title, several hint texts, a bottom divider, a OneRecyclerView
 * and an EmptyView, and no bindable variables. Its only state is mDirtyFlags. invalidateAll sets
 * it and queues a rebind, hasPendingBindings reads it, and executeBindings resets it without
 * writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.topu.livechat.R;
import com.galtavik.happy.ui.widgets.EmptyView;
import com.galtavik.happy.ui.widgets.onerecycler.OneRecyclerView;

public final class OrvListBinding extends EmptyListBinding2   {
    /**
     * Seven view ids get slots 1 to 7, with the recycler at 6 and the empty view at 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_hint, 2);
        sViewsWithIds.put(R.id.tv_below_hint, 3);
        sViewsWithIds.put(R.id.tv_head_hint, 4);
        sViewsWithIds.put(R.id.bottom_divider, 5);
        sViewsWithIds.put(R.id.orv, 6);
        sViewsWithIds.put(R.id.emptyView, 7);
    }

	public long mDirtyFlags;
    /**
     * The seven views are handed to the superclass unchanged and in the order received, and the
     * superclass assigns them to its fields.
     */
    public OrvListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, View tv_below_hint, EmptyView tv_hint, OneRecyclerView emptyView, TextView orv, TextView tv_title, TextView tv_head_hint, TextView bottom_divider) {
        super(bindingComponent, root, tv_below_hint, tv_hint, emptyView, orv, tv_title, tv_head_hint, bottom_divider);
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
            // Setting the flag before requestRebind ensures that the queued pass sees pending
            // work.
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
        // Clearing is all this rebind does, because there are no variables to push into the views.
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
