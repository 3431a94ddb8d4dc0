/*
 * Binding for a pay-now layout with a recycler list, a pay button and a navigation bar. It locates
 * these views itself with mapBindings, hands them to the parent, tags the root and invalidates.
 * With no variables, each bind only clears the pending bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.topu.livechat.R;

public final class PayNowBinding extends ButtonListBinding {

    public static final SparseIntArray sViewIndexes;
    static {
        sViewIndexes = new SparseIntArray();
        sViewIndexes.put(R.id.recycle_view, 1);
        sViewIndexes.put(R.id.pay_now, 2);
        sViewIndexes.put(R.id.navigation_bar, 3);
    }

    /**
     * Starting with all bits set keeps hasPendingBindings true until the constructor's
     * invalidateAll replaces the value with 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public PayNowBinding(View root) {
        // The array size of 4 covers the root at index 0 plus the three mapped ids at indexes 1 to
        // 3.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewIndexes));
    }

    // bindings holds the views found by their index in sViewIndexes; index 0 is the root
    private PayNowBinding(View root, Object[] bindings) {
        // The parent receives the navigation bar (3), the pay button (2) and the recycler (1), in
        // that order.
        super(null, root, (View) bindings[3], (Button) bindings[2], (RecyclerView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // The root is tagged before invalidateAll, so the binding can already be found from the
        // root view when the rebind is scheduled.
        setRootTag(root);
        invalidateAll();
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
        boolean variableSet = true;
        // No variables are declared, and any id returns true.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object listener, int localFieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
