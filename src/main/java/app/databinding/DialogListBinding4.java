/*
 * Passes a list dialog's close icon, recycler view, container, description and title to
 * ImageListBinding. It keeps its own dirty flags, which only invalidateAll raises and
 * executeBindings clears. It observes no fields and binds no variables, so a rebind changes no
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.topu.livechat.R;

public final class DialogListBinding4 extends ImageListBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Seven resource ids map to slots 1 to 7, one slot each.
        sViewsWithIds.put(R.id.rl_container, 1);
        sViewsWithIds.put(R.id.iv_top_bg, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.ll_desc, 5);
        sViewsWithIds.put(R.id.tv_desc, 6);
        sViewsWithIds.put(R.id.recycle_view, 7);
    }

    public DialogListBinding4(androidx.databinding.DataBindingComponent bindingComponent, View rootView, ImageView ivClose, RecyclerView recycleView, RelativeLayout rlContainer, TextView tvDesc, TextView tvTitle) {
        super(bindingComponent, rootView, ivClose, recycleView, rlContainer, tvDesc, tvTitle);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier value with 0x1. Since no values are bound, the flag only marks
            // that a rebind was requested.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for any id.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object observable, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0x0L;
}
