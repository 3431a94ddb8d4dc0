/*
 * Binds a layout holding one material TabLayout, which is passed up to TabLayoutBinding. No
 * variables are bound: invalidateAll only sets dirtyFlags to 1 and requests a rebind,
 * executeBindings resets it to 0, and hasPendingBindings reports whether it is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.tabs.TabLayout;
import com.topu.livechat.R;

public final class TabBinding extends TabLayoutBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // The tab view id takes slot 1.
        viewIds.put(R.id.tab, 1);
    }

    public long dirtyFlags;

    public TabBinding(DataBindingComponent bindingComponent, View root, TabLayout tabLayout
    ) {
        super(bindingComponent, root, tabLayout);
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
        // No observable fields exist, so no field change forces a rebind.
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
        return true;
    }

}
