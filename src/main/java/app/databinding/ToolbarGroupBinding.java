/*
 * Binding for a layout with a LinearLayout group and a Toolbar, which it hands to ToolbarBinding.
 * No variables are bound, and setVariable accepts every id without storing it. invalidateAll sets
 * dirtyFlags to 1 and requests a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.topu.livechat.R;
import com.galtavik.happy.ui.widgets.Toolbar;

public final class ToolbarGroupBinding extends ToolbarBinding {

    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        // toolbar maps to slot 1 and ll_group to slot 2.
        viewIdIndex.put(R.id.toolbar, 1);
        viewIdIndex.put(R.id.ll_group, 2);
    }

    public long dirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object observable, int id) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int field, Object value) {
        return true;
    }

    public ToolbarGroupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, LinearLayout container, Toolbar toolbar) {
        // The container comes before the toolbar, the same order ToolbarBinding receives.
        super(bindingComponent, root, container, toolbar);
    }

}
