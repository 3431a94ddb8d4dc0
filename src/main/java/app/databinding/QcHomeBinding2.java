package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.a_2;
import androidx.databinding.d_2;

import com.topu.livechat.R;
import com.galtavik.happy.random.QcBottomView;
import com.galtavik.happy.random.QcHomeViewPager;

/**
 * No bound variables: d() only clears the flag, and the pager and bottom menu are never touched
 * here.
 */
public final class QcHomeBinding2 extends QcHomeBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    public QcHomeBinding2(d_2 bindingComponent, View root, QcBottomView bottomNavigationView, QcHomeViewPager vp) {
        // Arguments come bottom view first, then pager, the opposite of their indices in
        // sViewsWithIds (pager 1, menu 2).
        super(bindingComponent, root, bottomNavigationView, vp);
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void R() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        c0();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qc_home_vp, 1);
        sViewsWithIds.put(R.id.qc_bottom_menu, 2);
    }

    @Override
    public final boolean b0(a_2 dataBinding, int localFieldId) {
        return false;
    }

    @Override
    public final void d() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean g0(int variableId, Object variable) {
        return true;
    }
}
