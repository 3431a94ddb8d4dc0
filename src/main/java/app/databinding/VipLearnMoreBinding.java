/*
 * Concrete binding for a subscription information dialog with a close image, a RecyclerView list
 * and a learn-more text. The constructor forwards the three views to the parent as given. No data
 * is bound, so executeBindings only clears the flags, onFieldChange returns false and setVariable
 * returns true.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.topu.livechat.R;

public final class VipLearnMoreBinding extends VipSubscribeDialogBinding {
    /**
     * Pairs five view ids with slots 1 to 5, two more than the constructor takes.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.rl_top, 1);
        viewIds.put(R.id.iv_vip, 2);
        viewIds.put(R.id.iv_close, 3);
        viewIds.put(R.id.recycle_view, 4);
        viewIds.put(R.id.tv_learn_more, 5);
    }

    /**
     * Starts at 0, and the constructor does not invalidate, so no pass is pending until
     * invalidateAll sets 0x1.
     */
    public long dirtyFlags;
    public VipLearnMoreBinding(DataBindingComponent bindingComponent, View root,
          ImageView ivClose,
          RecyclerView recycleView,
          TextView tvLearnMore) {
        super(bindingComponent, root,
          ivClose,
          recycleView,
          tvLearnMore);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldIndex, Object localFieldId, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
