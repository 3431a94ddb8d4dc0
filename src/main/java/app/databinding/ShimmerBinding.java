/*
 * Binding for a layout that wraps a single shimmer frame, which is passed to the base class; no
 * data is bound. invalidateAll sets bit 0x1 and schedules a rebind, and executeBindings clears it
 * without updating any view, so hasPendingBindings turns false again. setVariable returns true for
 * any id and keeps nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;
import com.galtavik.happy.ui.widgets.ShimmerFrameLayout;

public final class ShimmerBinding extends ActivitySplashBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // The shimmer frame is slot 1.
        VIEW_IDS.put(R.id.sfl, 0x1);
    }

    public long mDirtyFlags;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldIndex, Object observable, int idx) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public ShimmerBinding(DataBindingComponent bindingComponent, View root, ShimmerFrameLayout sfl) {
        super(bindingComponent, root, sfl);
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        boolean handled = true;
        return handled;
    }

}
