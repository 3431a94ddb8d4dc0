/*
 * Binds a profile row whose avatar and background come from global chat state, not from a bound
 * variable. A full invalidate sets bit 4. executeBindings then reads the current thread from the
 * ChatManager singleton, loads its user's avatar as a circle image and picks one of two container
 * backgrounds by layout direction. setVariable accepts id 46 and refuses any other id.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ViewBindingAdapter;
import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.chat.core.ChatManager;

import app.gift.ProgressMessage;

import com.topu.livechat.R;
import com.galtavik.happy.model.UserProfile;
import com.galtavik.happy.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;
import com.galtavik.happy.utility.AppUtils;

public final class ProfileItemBinding2 extends AvatarRowBinding {

    public static final SparseIntArray viewIds;

    static {
        // Only slots 3 and 4 are found by id. Slots 1 and 2 are not in this map and are cast by
        // the private constructor to the avatar and container fields.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.video, 3);
        viewIds.put(R.id.receiver_text, 4);
    }

    public ProfileItemBinding2(View rootView) {
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 5, null, viewIds));
    }

    private ProfileItemBinding2(View rootView, Object[] args) {
        // Slots map as follows: 4 is receiver_text, 1 the rounded avatar, 3 the video image, 2 the
        // container, and 0 the FrameLayout root.
        super(null, rootView, (TextView) args[4], (RoundedImageView) args[1],
                (ImageView) args[3], (LinearLayout) args[2]);
        ((FrameLayout) args[0]).setTag(null);
        this.avatar.setTag(null);
        this.container.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    public long dirtyFlags = -1L;


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 is the bit that executeBindings tests. Bit 1 from onFieldChange does not by itself
            // trigger the avatar or background update.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final boolean onFieldChange(int localFieldIndex, Object mSelf, int id) {
        UserProfile localBinding = (UserProfile) mSelf;
        switch (id) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change arriving during this
            // pass sets bits for the next pass instead of being lost.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // When bit 4 is set, the three checks below record which branch each condition took. With
        // no current thread and a left-to-right layout, flags becomes 4|16|32|256 = 308.
        long rebind = flags & 4L;
        if (rebind != 0L) {
            if (rebind != 0L) {
                flags |= ChatManager.getInstance().currentThread == null ? 16L : 8L;
            }
            if ((flags & 4L) != 0L) {
                flags |= (AppUtils.isRtlLayout()) ? 64L : 32L;
            }
            if ((flags & 4L) != 0L) {
                flags |= (ChatManager.getInstance().currentThread == null || ChatManager.getInstance().currentThread.userProfile == null)
                        ? 256L : 128L;
            }
        }
        if ((flags & 4L) != 0L) {
            // The null checks short-circuit, so a missing thread or profile passes a null url
            // instead of dereferencing either object.
            ImageBindingAdapter.loadCircleImage(this.avatar, ChatManager.getInstance().currentThread == null
                    || ChatManager.getInstance().currentThread.userProfile == null
                    ? null : ChatManager.getInstance().currentThread.userProfile.getAvatarUrl());
            LinearLayout container = this.container;
            Context context;
            int backgroundRes;
            // drawable resource ids of the container background
            if (AppUtils.isRtlLayout()) {
                context = this.container.getContext();
                backgroundRes = 2131231247;
            } else {
                context = this.container.getContext();
                backgroundRes = 2131231244;
            }
            ViewBindingAdapter.setBackground(container, AppCompatResources.getDrawable(context, backgroundRes));
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Only id 46 returns true. Any other id returns false, so the caller treats it as
        // unhandled.
        if (46 == variableId) {
            // the variable is accepted but not bound
            ProgressMessage message = (ProgressMessage) variable;
        }
        else {
            handled = false;
        }
        return handled;
    }

}
