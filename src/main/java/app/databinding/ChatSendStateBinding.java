/*
 * Binds a chat send-state row, where a message object drives the status icon and a string drives
 * the round avatar image. setVariable and setContent store a value, set that value's dirty bit and
 * request a rebind. executeBindings takes and clears the bits in one locked step, then refreshes
 * only the views whose inputs changed. invalidateAll sets bit 4, which forces both views to
 * refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.topu.livechat.R;
import com.galtavik.happy.module.chat.content.adapter.SendStateView;
import com.galtavik.happy.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

import app.gift.RecallMessage;
import app.chat.model.MediaMessage;

public final class ChatSendStateBinding extends SendStateBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Only the send-state view is registered by id here. The icon and avatar reach the
        // superclass through the constructor.
        sViewsWithIds.put(R.id.send_state, 3);
    }

    @Override
    public final boolean hasPendingBindings() {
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
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen together under the lock, so a setter that runs during
            // binding sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MediaMessage stateInfo = recallMessage;
        String url = content;
        // Bit 0: message, bit 1: url, bit 2: full rebind.
        long stateInfoDirty = 5L & dirtyFlags;
        // picture is null when no message is set, so a full rebind without a message passes null
        // to sendPicture. Example: after setContent alone the flags are 2. Then 5 & 2 is 0, so the
        // icon is left alone, and 6 & 2 is 2, so the avatar reloads.
        String picture = stateInfoDirty != 0L && stateInfo != null ? stateInfo.url : null;
        long urlDirty = dirtyFlags & 6L;
        if (stateInfoDirty != 0L) {
            ImageBindingAdapter.sendPicture(statusIcon, picture);
        }
        if (urlDirty != 0L) {
            ImageBindingAdapter.loadCircleImage(avatarImage, url);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 46 is handled inline and id 28 through setContent. Any other id returns false. A
        // value of the wrong type fails at the cast with ClassCastException.
        if (46 == variableId) {
            recallMessage = (RecallMessage) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(46);
            requestRebind();
        } else {
            if (28 != variableId) {
                return false;
            }
            setContent((String) variable);
        }
        return true;
    }

    @Override
    public final void setContent(String url) {
        content = url;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

    public ChatSendStateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, SendStateView sendState,
            ImageView statusIcon, RoundedImageView avatarImage) {
        super(bindingComponent, root, sendState, statusIcon, avatarImage);
    }
}
