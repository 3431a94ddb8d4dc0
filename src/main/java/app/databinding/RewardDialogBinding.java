/*
 * Binds a reward dialog layout with no variables. The static table assigns four ids to slots 1 to
 * 4, while the constructor takes two text views directly and passes them to the parent. The dirty
 * flags start at zero, and only invalidateAll sets them, to 0x1, before scheduling a rebind.
 * executeBindings clears them without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;

public final class RewardDialogBinding extends TwoTextBinding {

    public static final SparseIntArray sViewsWithIds;
    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.reward_close, 2);
        sViewsWithIds.put(R.id.reward_des, 3);
        sViewsWithIds.put(R.id.reward_become_vip, 4);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checked under the lock shared with invalidateAll and executeBindings.
        synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object o, int id) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;

    public RewardDialogBinding(DataBindingComponent bindingComponent, View root,
                               TextView rewardBecomeVip, TextView rewardTvDes) {
        super(bindingComponent, root, rewardBecomeVip, rewardTvDes);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every id as handled without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

}
