/*
 * Binds one gift message row. The row's own views come from the item set through setGiftItem,
 * while the avatar and bubble background come from the current chat thread and the layout
 * direction. Setters and onFieldChange set bits in mDirtyFlags under the object's lock;
 * executeBindings snapshots and clears them, then updates only the views tied to the bits that are
 * set. Bit 0x1 marks a change in the observed profile, 0x2 a new gift item and 0x4 a full refresh;
 * the higher bits are added only inside executeBindings to record which branch ran.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.topu.livechat.R;
import com.galtavik.happy.model.UserProfile;
import com.galtavik.happy.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;
import com.galtavik.happy.utility.AppUtils;

import app.chat.core.ChatManager;
import app.gift.VoiceMessage;

public final class GiftUserBinding extends ViewDataBinding {

    /**
     * Item last passed to setGiftItem; when it is null, the texts and URL bind as null and the
     * item counts as not played.
     */
    public VoiceMessage mGift;

    public long mDirtyFlags;

    public final TextView nameText;

    public final LinearLayout levelLayout;

    public final ImageView avatarBadge;

    public final TextView priceText;

    public final RoundedImageView avatarImage;

    public final ImageView giftIcon;

    /**
     * The base is told of one local observable field, whose changes arrive in onFieldChange.
     */
    public GiftUserBinding(View root) {

        super(null, root, 0x1);
        // Seven slots with no id map: root at 0, avatar 1, level layout 2, badge 3, price text 4,
        // name text 5 and gift icon 6.
        Object[] W = ViewDataBinding.mapBindings(null, root, 0x7, null, null);
        TextView nameText = (TextView) W[5];
        LinearLayout levelLayout = (LinearLayout) W[2];
        ImageView avatarBadge = (ImageView) W[3];
        TextView priceText = (TextView) W[4];
        RoundedImageView avatarImage = (RoundedImageView) W[1];
        this.nameText = nameText;
        this.levelLayout = levelLayout;
        this.avatarBadge = avatarBadge;
        this.priceText = priceText;
        this.avatarImage = avatarImage;
        // Every bit is set until invalidateAll below narrows this to the full-refresh bit.
        this.mDirtyFlags = -1L;
        this.nameText.setTag(null);
        this.levelLayout.setTag(null);
        this.avatarBadge.setTag(null);
        ((FrameLayout) W[0x0]).setTag(null);
        ImageView gift = (ImageView) W[0x6];
        this.giftIcon = gift;
        this.giftIcon.setTag(null);
        this.priceText.setTag(null);
        this.avatarImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Only property id 0 of the observed field counts as a change: it sets bit 0x1 and returns
     * true, and any other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldIndex, Object observable, int idx) {
        // The observed field is expected to be a user profile
        UserProfile profile = (UserProfile) observable;
        switch (idx) {
        case 0x0: {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        boolean handled = false;
        // Only id 0x2e is accepted; any other id returns false and leaves the state unchanged.
        if (0x2e == variableId) {
            setGiftItem((VoiceMessage) obj);
            handled = true;
        }
        return handled;
    }

    /**
     * Stores the item, sets bit 0x2, notifies listeners of property 0x2e and schedules a rebind;
     * the views change only when executeBindings runs later.
     */
    public void setGiftItem(VoiceMessage giftItem) {
        this.mGift = giftItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(0x2e);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        VoiceMessage giftItem = this.mGift;
        String giftItemThumbnailUrl = null;
        // On a full refresh, the RTL check is recorded as bit 0x400 or 0x200 and the
        // current-thread check as 0x100 or 0x80; the view updates further down repeat these checks
        // directly.
        if ((dirtyFlags & 0x4L) != 0) {
            if ((dirtyFlags & 0x4L) != 0) {
                if (AppUtils.isRtlLayout()) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x4L) != 0) {
                if (ChatManager.getInstance().currentThread == null) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        }
        String giftItemFileName;
        boolean giftItemPlayed;
        int layoutRemoteChatVisibility1 = 0;
        int giftItemTextPriceVisibility1 = 0;
        // 0x6 is true for a new gift item (0x2) or a full refresh (0x4); a profile change alone
        // (0x1) skips this block, so the gift views stay as they are.
        if ((dirtyFlags & 0x6L) != 0) {
            if (giftItem != null) {
                String giftItemFileName1 = giftItem.fileName;
                String giftItemThumbnailUrl1 = giftItem.url;
                boolean giftItemPlayed1 = giftItem.played;
                giftItemFileName = giftItemFileName1;
                giftItemThumbnailUrl = giftItemThumbnailUrl1;
                giftItemPlayed = giftItemPlayed1;
            } else {
                giftItemFileName = null;
                giftItemPlayed = false;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                // Records the played branch as 0x50 (0x40 | 0x10) or the unplayed branch as 0x28
                // (0x20 | 0x08); like the bits above, these only mark which path ran.
                if (giftItemPlayed) {
                    dirtyFlags |= 0x50L;
                } else {
                    dirtyFlags |= 0x28L;
                }
            }
            // The two visibilities are opposites, where 0 is View.VISIBLE and 0x8 is View.GONE. A
            // played item shows the gift icon and hides the name text; an unplayed or null item
            // shows the name text and hides the gift icon.
            layoutRemoteChatVisibility1 = giftItemPlayed ? 0 : 0x8;
            giftItemTextPriceVisibility1 = !giftItemPlayed ? 0 : 0x8;
        } else {
            giftItemFileName = null;
        }
        String currentThreadContactAvatarUrl = null;
        // The price text shows the item's file name and the badge loads the item's URL as a circle
        // image; with a null item both receive null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.nameText.setVisibility(giftItemTextPriceVisibility1);
            ImageBindingAdapter.loadGiftCircleImage(this.avatarBadge, giftItemThumbnailUrl);
            this.giftIcon.setVisibility(layoutRemoteChatVisibility1);
            TextViewBindingAdapter.setText(this.priceText, giftItemFileName);
        }
        // The bubble background and the avatar depend only on the layout direction and the chat
        // thread, so they refresh only on a full rebind (0x4), not when the gift item changes.
        if ((dirtyFlags & 0x4L) != 0) {
            LinearLayout linearLayout2 = this.levelLayout;
            Context linearLayoutMAContext;
            Drawable levelBackground;
            // RTL layouts get the _nl variant of the bubble background, and all others get the
            // default one.
            if (AppUtils.isRtlLayout()) {
                linearLayoutMAContext = this.levelLayout.getContext();
                levelBackground = AppCompatResources.getDrawable(linearLayoutMAContext, R.drawable.live_bg_chat_remote_nl);
            } else {
                linearLayoutMAContext = this.levelLayout.getContext();
                levelBackground = AppCompatResources.getDrawable(linearLayoutMAContext, R.drawable.live_bg_chat_remote);
            }
            ViewBindingAdapter.setBackground(linearLayout2, levelBackground);
            // With no current thread, the avatar is loaded with a null URL.
            if (ChatManager.getInstance().currentThread != null) {
                currentThreadContactAvatarUrl = ChatManager.getInstance().currentThread.userProfile.getAvatarUrl();
            } else {
                currentThreadContactAvatarUrl = null;
            }
            ImageBindingAdapter.loadCircleImage(this.avatarImage, currentThreadContactAvatarUrl);
        }
    }

}
