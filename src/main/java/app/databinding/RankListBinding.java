package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.a_2;

import com.topu.livechat.R;

public final class RankListBinding extends BaseBinding {

    /**
     * Layout ids map to binding slots 1 to 4; no id here is given slot 0.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.img_rank, 1);
        VIEW_IDS.put(R.id.refreshlayout, 2);
        VIEW_IDS.put(R.id.recycleview, 3);
        VIEW_IDS.put(R.id.load_view, 4);
    }
    public long mDirtyFlags;

    @Override
    public boolean M() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void R() {
        synchronized (this) {
            // Sets the flags to exactly 1, dropping any other bits, so M reports pending work
            // until d clears them.
            mDirtyFlags = 0x1L;
        }
        c0();
    }

    @Override
    public boolean b0(a_2 observable, int idx) {
        return false;
    }

    @Override
    public void d() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public RankListBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }

    @Override
    public boolean g0(int variableId, Object obj) {
        // Claims every variable id as handled, though no value is stored.
        boolean handled = true;
        return handled;
    }

}
