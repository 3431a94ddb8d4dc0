/*
 * A concrete binding for a video-history row, built on ProfileCardBinding, with ten view ids
 * mapped to slots. It accepts one variable, id 48, which must be a HistoryItem, but binds nothing
 * from it, so executeBindings only clears the dirty flag. invalidateAll uses bit 0x2 rather than
 * 0x1. Any non-zero flag counts as pending.
 */
package app.databinding;

public final class VideoHistoryItemBinding extends ProfileCardBinding {

    /**
     * Ten ids fill slots 1 to 10, from the round image first to the last-time label last.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        android.util.SparseIntArray temp = new android.util.SparseIntArray();
        sViewsWithIds = temp;
        temp.put(com.topu.livechat.R.id.riv, 1);
        temp.put(com.topu.livechat.R.id.iv_prime, 2);
        temp.put(com.topu.livechat.R.id.vip_logo, 3);
        temp.put(com.topu.livechat.R.id.user_name, 4);
        temp.put(com.topu.livechat.R.id.tv_coins, 5);
        temp.put(com.topu.livechat.R.id.ll_anchor_online, 6);
        temp.put(com.topu.livechat.R.id.iv_anchor_online, 7);
        temp.put(com.topu.livechat.R.id.tv_anchor_online, 8);
        temp.put(com.topu.livechat.R.id.video_state, 9);
        temp.put(com.topu.livechat.R.id.last_time, 10);
    }

    public VideoHistoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, android.widget.FrameLayout contentLayout, android.widget.ImageView iconBadge, android.widget.TextView nick, android.widget.LinearLayout ageCityLayout, com.galtavik.happy.ui.widgets.drawable.RoundedImageView avatar, android.widget.TextView age, android.widget.TextView location, android.widget.TextView mCoinsTv, android.widget.TextView mAnchorOnlineTv, android.widget.ImageView mAnchorOnlineIv) {
        super(bindingComponent, root, contentLayout, iconBadge, nick, ageCityLayout, avatar, age, location, mCoinsTv, mAnchorOnlineTv, mAnchorOnlineIv);
    }
    @Override
    public final boolean hasPendingBindings() {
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
                // Bit 0x2 marks everything invalid here; hasPendingBindings only tests for
                // non-zero, so the choice of bit does not change its answer.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only id 48 returns true. The cast throws ClassCastException if the value is some
            // other type, so a wrong type fails here; a null value passes the cast.
            if (48 == variableId) {
                // the item is only type-checked, nothing is bound from it
                com.galtavik.happy.module.messages.videohistory.HistoryItem item = (com.galtavik.happy.module.messages.videohistory.HistoryItem) variable;
            }
        else {
            // Any other id returns false, so the variable is not taken by this binding.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
