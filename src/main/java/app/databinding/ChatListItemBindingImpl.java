/*
 * Binds a chat-list row to a ThreadItem, and the only thing the item drives is the visibility of
 * the unread-count view, which is hidden while the count is zero. Setting variable id 12 stores
 * the item and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings snapshots and clears
 * both bits and updates the view when either one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.topu.livechat.R;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

import app.chat.thread.ThreadItem;

public final class ChatListItemBindingImpl extends ChatListItemBinding {

    /**
     * Maps the ids of the row's views to binding slots 2 through 12.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.iv_prime, 3);
        sViewsWithIds.put(R.id.vip_logo, 4);
        sViewsWithIds.put(R.id.user_name, 5);
        sViewsWithIds.put(R.id.tv_coins, 6);
        sViewsWithIds.put(R.id.ll_anchor_online, 7);
        sViewsWithIds.put(R.id.iv_anchor_online, 8);
        sViewsWithIds.put(R.id.tv_anchor_online, 9);
        sViewsWithIds.put(R.id.last_message, 10);
        sViewsWithIds.put(R.id.message_time, 11);
        sViewsWithIds.put(R.id.tv_reward_coins, 12);
    }

    public ChatListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, FrameLayout container,
                                   RoundedImageView icon, ImageView ivAnchorOnline, ImageView ivPrime,
                                   TextView lastMessage, LinearLayout llAnchorOnline, TextView messageTime,
                                   TextView tvAnchorOnline, TextView tvCoins, TextView tvRewardCoins,
                                   TextView countView, TextView userName, ImageView vipLogo) {
        super(bindingComponent, root, container, icon, ivAnchorOnline, ivPrime, lastMessage, llAnchorOnline,
                messageTime, tvAnchorOnline, tvCoins, tvRewardCoins, countView, userName, vipLogo);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object observable, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ThreadItem starInviteItem = mStarInviteItem;
        int visibility = 0;
        long changedFlags = dirtyFlags & 0x3L;
        if (changedFlags != 0L) {
            // A null item counts as zero, so a row with no item hides the view. A count of 3, for
            // example, gives false and leaves visibility at 0 (View.VISIBLE).
            boolean countIsZero = (starInviteItem != null ? starInviteItem.count : 0) == 0;
            if (changedFlags != 0L) {
                // Bits 0x4 and 0x8 record the branch in the local copy only, and nothing below
                // reads them.
                dirtyFlags |= countIsZero ? 0x8L : 0x4L;
            }
            // the view is hidden while the count is zero
            if (countIsZero) {
                // INVISIBLE, unlike GONE, keeps the view's space in the layout.
                visibility = View.INVISIBLE;
            }
        }
        // Visibility is recomputed on each pass that has bit 0x1 or 0x2 set, so a later item with
        // a nonzero count makes the view visible again.
        if ((dirtyFlags & 0x3L) != 0L) {
            this.unreadText.setVisibility(visibility);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Any other id is left unhandled and returns false.
        if (12 == variableId) {
            mStarInviteItem = (ThreadItem) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(12);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
