/*
 * Concrete binding for a phone-binding screen. It registers the layout's view ids and hands the
 * views to ChatHeaderBinding2, and it binds no expressions of its own. Its only state is one dirty
 * bit. invalidateAll sets the bit and requests a rebind, executeBindings clears it without
 * touching any view, and hasPendingBindings reports whether it is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.topu.livechat.R;
import com.galtavik.happy.module.chat.header.MessageChatHeader;

public final class BindPhoneBinding extends ChatHeaderBinding2 {
    /**
     * Maps each listed view id to its own slot index, 1 through 13, with no index used twice.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.head_view, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.card_view, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.phone_number, 5);
        sViewsWithIds.put(R.id.btn_bind, 6);
        sViewsWithIds.put(R.id.iv_logo, 7);
        sViewsWithIds.put(R.id.tv_quick_match, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.reward_title, 10);
        sViewsWithIds.put(R.id.reward_msg, 11);
        sViewsWithIds.put(R.id.reward_coupon, 12);
        sViewsWithIds.put(R.id.reward_group, 13);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them, so a pending invalidation is seen either fully set or fully cleared.
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit this class ever writes, so any nonzero value means a full
            // invalidation is pending.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the bit is the whole rebind here, so one scheduled pass ends the pending state.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and returns true without storing the value or changing the
        // flags.
        return true;
    }

    public BindPhoneBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ConstraintLayout btnBind,
            CardView cardView, View divider, MessageChatHeader header, TextView phoneNumber, TextView rewardCoupon,
            Group rewardGroup, TextView rewardMsg, TextView rewardTitle, TextView tvQuickMatch, TextView tvTitle) {
        super(bindingComponent, root, btnBind, cardView, divider, header, phoneNumber, rewardCoupon, rewardGroup,
                rewardMsg, rewardTitle, tvQuickMatch, tvTitle);
    }
}
