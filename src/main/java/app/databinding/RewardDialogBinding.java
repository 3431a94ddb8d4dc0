package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.a_2;
import androidx.databinding.d_2;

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
    public final boolean M() {
        synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        }
        return false;
    }

    /**
     * Sets bit 0x1. d() only clears it, since no variables are bound.
     */
    @Override
    public final void R() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        c0();
    }

    @Override
    public final boolean b0(a_2 o, int id) {
        return false;
    }

    @Override
    public final void d() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;

    /**
     * rewardBecomeVip comes before rewardTvDes. Both are TextView, so swapping them compiles.
     */
    public RewardDialogBinding(d_2 bindingComponent, View root,
                               TextView rewardBecomeVip, TextView rewardTvDes) {
        super(bindingComponent, root, rewardBecomeVip, rewardTvDes);
    }

    /**
     * Accepts any id, stores nothing and always returns true.
     */
    @Override
    public final boolean g0(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
