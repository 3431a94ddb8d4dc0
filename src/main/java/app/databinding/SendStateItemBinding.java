/*
 * Binds a message item that shows a link and an avatar. Setting the link (id 46) or the avatar URL
 * (id 28) stores the value, marks its own dirty bit, notifies observers and schedules a rebind.
 * executeBindings then reloads only the image whose bit, or the full-rebind bit, is dirty. The
 * link's title drives the category icon on the content view, and the avatar URL is loaded as a
 * circle image.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;
import com.galtavik.happy.module.chat.content.adapter.SendStateView;
import com.galtavik.happy.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

import app.gift.LinkMessage;

public final class SendStateItemBinding extends AbstractSendStateBinding  {

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        // Only the send-state view is mapped by id, into slot 3.
        sViewIds.put(R.id.send_state, 3);
    }

    public SendStateItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            SendStateView sendState, ImageView linkIcon, RoundedImageView linkImage) {
        super(bindingComponent, root, sendState, linkIcon, linkImage);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (46 == variableId) {
            // The link is stored directly instead of through a setter, so bit 0, the notification
            // for id 46 and the rebind request are all done inline here.
            this.mLink = (LinkMessage) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(46);
            requestRebind();
        }
        else if (28 == variableId) {
            setAvatarUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setAvatarUrl(@Nullable String avatarUrl) {
        this.mAvatarUrl = avatarUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LinkMessage link = mLink;
        String avatarUrl = mAvatarUrl;
        String linkTitle = null;

        // Mask 0x5 is bit 0 (link) or bit 2 (full rebind); a null link leaves linkTitle null, and
        // that null is still passed to loadCategoryIcon.
        if ((dirtyFlags & 0x5L) != 0) {



                if (link != null) {
                    linkTitle = link.linkTitle;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ImageBindingAdapter.loadCategoryIcon(this.content, linkTitle);
        }
        // Mask 0x6 is bit 1 (avatar) or bit 2; for example after setAvatarUrl alone the flags are
        // 0x2, so only the avatar is reloaded and the icon stays as it is.
        if ((dirtyFlags & 0x6L) != 0) {

            ImageBindingAdapter.loadCircleImage(this.avatar, avatarUrl);
        }
    }
    // bit 0: link item, bit 1: avatar url, bit 2: full rebind
    public long mDirtyFlags;
}
