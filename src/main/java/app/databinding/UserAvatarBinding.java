package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.a_2;
import androidx.databinding.m_2;

import app.gift.BaseMessage;

import com.bumptech.glide.e_2;
import com.galtavik.happy.module.live.LiveRoomUtils;
import com.galtavik.happy.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

/**
 * Flag bits are 0x1 when userInfo changes and 0x2 from R(). The avatar reloads only on 0x2, while
 * the name text updates on either.
 */
public final class UserAvatarBinding extends m_2 {
    public final RoundedImageView avatar;
    public final TextView nameText;
    public long dirtyFlags;
    public BaseMessage userInfo;

    public UserAvatarBinding(View view) {
        // Maps the child views once and hands them to the constructor below.
        this(view, m_2.W(view, 3, null, null));
    }

    private UserAvatarBinding(View view, Object[] objects) {
        super(view, 0, null);
        // With no id map, objects[0] is read as the LinearLayout root, [1] as the avatar and [2]
        // as the name.
        this.avatar = (RoundedImageView) objects[1];
        this.nameText = (TextView) objects[2];
        this.dirtyFlags = -1L;
        this.avatar.setTag(null);
        ((LinearLayout) objects[0]).setTag(null);
        this.nameText.setTag(null);
        f0(view);
        R();
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void R() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        c0();
    }

    @Override
    public final boolean b0(a_2 observable, int i) {
        return false;
    }

    @Override
    public final void d() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BaseMessage model = this.userInfo;
        long messageDirty = 0x3L & j;
        // The message content, not a name, goes into nameText. A null userInfo clears it.
        String content = messageDirty != 0L && model != null ? model.content : null;
        if ((j & 0x2L) != 0L) {
            // The avatar comes from the current user rather than userInfo, so setting a new
            // message does not reload it.
            ImageBindingAdapter.loadCircleImage(this.avatar,
                    LiveRoomUtils.getCurrentUserAvatarUrl());
        }
        if (messageDirty != 0L) {
            e_2.u(this.nameText, content);
        }
    }

    @Override
    public final boolean g0(int i, Object obj) {
        boolean z;
        if (68 == i) {
            // Id 68 is the only variable. The value is stored before its flag is set and the
            // change is notified.
            this.userInfo = (BaseMessage) obj;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(68);
            this.c0();
            z = true;
        } else {
            z = false;
        }
        return z;
    }
}
