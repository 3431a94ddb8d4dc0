/*
 * Concrete binding for a home screen layout holding a QcHomeViewPager and a QcBottomView, which
 * are reached through the base class fields. With no variables, its binding cycle only tracks a
 * pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;
import com.galtavik.happy.random.QcBottomView;
import com.galtavik.happy.random.QcHomeViewPager;

public final class QcHomeBinding2 extends QcHomeBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    public QcHomeBinding2(DataBindingComponent bindingComponent, View root, QcBottomView bottomNavigationView, QcHomeViewPager vp) {
        super(bindingComponent, root, bottomNavigationView, vp);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set to 1 under the instance lock, so hasPendingBindings, which reads
            // under the same lock, sees it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qc_home_vp, 1);
        sViewsWithIds.put(R.id.qc_bottom_menu, 2);
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object dataBinding, int localFieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so resetting the flag is all a rebind does.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
