/*
 * Shows an avatar and a text for a message. Its dirty bits are 0x1, the userInfo variable changed,
 * and 0x2, a full rebind set by invalidateAll. executeBindings reloads the avatar only on a full
 * rebind, from the current user's avatar URL, and writes the message content into nameText when
 * either bit is set.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.gift.BaseMessage;

import com.galtavik.happy.module.live.LiveRoomUtils;
import com.galtavik.happy.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

public final class UserAvatarBinding extends ViewDataBinding {
    public final RoundedImageView avatar;
    public final TextView nameText;
    public long dirtyFlags;
    public BaseMessage userInfo;

    public UserAvatarBinding(View view) {
        // Maps the child views once and hands them to the constructor below.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, null));
    }

    private UserAvatarBinding(View view, Object[] objects) {
        super(null, view, 0);
        // Slot 0 is the root LinearLayout; slots 1 and 2 are the avatar and the name view.
        this.avatar = (RoundedImageView) objects[1];
        this.nameText = (TextView) objects[2];
        // Starts at -1 but is replaced with 0x2 by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1L;
        this.avatar.setTag(null);
        ((LinearLayout) objects[0]).setTag(null);
        this.nameText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object observable, int i) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BaseMessage model = this.userInfo;
        long messageDirty = 0x3L & j;
        // A null userInfo gives null content, so nameText is set to null rather than left
        // unchanged.
        String content = messageDirty != 0L && model != null ? model.content : null;
        if ((j & 0x2L) != 0L) {
            // Not tied to userInfo: setting a new message does not reload the avatar.
            ImageBindingAdapter.loadCircleImage(this.avatar,
                    LiveRoomUtils.getCurrentUserAvatarUrl());
        }
        if (messageDirty != 0L) {
            TextViewBindingAdapter.setText(this.nameText, content);
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean z;
        // Only id 68 is accepted; it stores the message and sets 0x1, so the next pass rewrites
        // only nameText.
        if (68 == i) {
            this.userInfo = (BaseMessage) obj;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(68);
            this.requestRebind();
            z = true;
        } else {
            z = false;
        }
        return z;
    }
}
