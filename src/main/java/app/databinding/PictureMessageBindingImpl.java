/*
 * Binds an avatar URL (variable id 28) and a picture message (variable id 45) to a row. The avatar
 * loads as a circular image and the message content goes to the picture frame. Bit 0x1 marks the
 * avatar, 0x2 the picture and 0x4 a full invalidation. executeBindings snapshots the bits and
 * refreshes each view only when its own bit or 0x4 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.topu.livechat.R;
import com.galtavik.happy.module.chat.content.adapter.SendStateView;
import com.galtavik.happy.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.galtavik.happy.ui.widgets.MultiLayerImageView;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

import app.gift.BaseMessage;

public final class PictureMessageBindingImpl extends PictureMessageBinding {

    /**
     * The id table places the send state, the picture frame and the play icon in slots 3 to 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.send_state, 3);
        sViewsWithIds.put(R.id.pic_frame, 4);
        sViewsWithIds.put(R.id.iv_play, 5);
    }

    public PictureMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, SendStateView sendState,
                                     MultiLayerImageView pictureFrame, RoundedImageView avatarView) {
        super(bindingComponent, root, sendState, pictureFrame, avatarView);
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
            dirtyFlags = 0x4L;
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
        String avatarUrl = mAvatarUrl;
        BaseMessage picture = mPicture;
        // Masks 0x5 and 0x6 each add the full-invalidation bit to one view's own bit. For example,
        // the flags are 0x1 after setAvatarUrl, which gives avatarFlags 0x1 and pictureFlags 0, so
        // only the avatar reloads.
        long avatarFlags = 0x5L & dirtyFlags;
        long pictureFlags = dirtyFlags & 0x6L;
        // A null message passes null content to sendPicture.
        String pictureContent = pictureFlags != 0L && picture != null ? picture.content : null;
        if (pictureFlags != 0L) {
            ImageBindingAdapter.sendPicture(pictureFrame, pictureContent);
        }
        if (avatarFlags != 0L) {
            ImageBindingAdapter.loadCircleImage(avatarView, avatarUrl);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (28 == variableId) {
            setAvatarUrl((String) variable);
        } else {
            // Any id other than 28 and 45 returns false and stores nothing.
            if (45 != variableId) {
                return false;
            }
            mPicture = (BaseMessage) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(45);
            requestRebind();
        }
        return true;
    }

    @Override
    public final void setAvatarUrl(String avatarUrl) {
        this.mAvatarUrl = avatarUrl;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }
}
