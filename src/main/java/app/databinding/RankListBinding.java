/*
 * Binding for a ranking list screen with a header image, a refresh layout, a list and a loading
 * view, which binds no data. invalidateAll sets bit 0x1 and schedules a rebind; executeBindings
 * clears the bit without touching any view, and setVariable accepts any id without storing it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;


import com.topu.livechat.R;

public final class RankListBinding extends BaseBinding {

    /**
     * Four ids for slots 1 to 4; the constructor takes only the root, a field count and a
     * component and forwards them to the base class.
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

    public RankListBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        boolean handled = true;
        return handled;
    }

}
