/*
 * Binding for a chat message row. It fills the content text from the bound message, gives the text
 * a background chosen by layout direction, and loads the avatar from the status string. setStatus
 * sets bit 0x1, a message set through setVariable sets 0x2, and invalidateAll sets 0x4.
 * executeBindings copies and clears the mask, then redraws only the parts whose bits are set.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import app.gift.BaseMessage;

import com.topu.livechat.R;
import com.galtavik.happy.module.chat.content.adapter.SendStateView;
import com.galtavik.happy.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;
import com.galtavik.happy.utility.AppUtils;

public final class MessageSendStateBinding2 extends MessageItemBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the send-state and tip views are id-mapped, to slots 3 and 4.
        sViewsWithIds.put(R.id.send_state, 3);
        sViewsWithIds.put(R.id.sen_tip, 4);
    }

    public MessageSendStateBinding2(DataBindingComponent bindingComponent, View root, TextView createdTime, SendStateView sendState, TextView content, RoundedImageView avatar) {
        super(bindingComponent, root, createdTime, sendState, content, avatar);
    }

    public long mDirtyFlags;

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
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldIndex, Object localFieldObservable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The mask is read and reset together under the lock, so bits set while this pass runs
            // remain for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String status = this.status;
        BaseMessage message = this.message;
        // On a full rebind the local copy also gains 0x10 or 0x8 from the layout direction.
        long rebindAll = dirtyFlags & 0x4L;
        if (rebindAll != 0 && rebindAll != 0) {
            dirtyFlags |= AppUtils.isRtlLayout() ? 0x10L : 0x8L;
        }
        // Mask 0x6 means the message changed or a full rebind is pending; with a null message the
        // content text is set to null.
        long messageDirty = dirtyFlags & 0x6L;
        String messageBody = messageDirty != 0 && message != null ? message.content : null;
        // The background is set only on a full rebind (0x4), not when the message or the status
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {
            TextView contentView = this.content;
            Context context;
            int backgroundRes;
            // background side follows the layout direction
            if (AppUtils.isRtlLayout()) {
                context = this.content.getContext();
                backgroundRes = 2131231251;
            } else {
                context = this.content.getContext();
                backgroundRes = 2131231248;
            }
            ViewBindingAdapter.setBackground(contentView, AppCompatResources.getDrawable(context, backgroundRes));
        }
        if (messageDirty != 0) {
            TextViewBindingAdapter.setText(this.content, messageBody);
        }
        // Mask 0x5 reloads the avatar when the status changes or on a full rebind. For example, a
        // mask of 0x2 from a new message alone skips this step.
        if ((dirtyFlags & 0x5L) != 0) {
            // The status string itself is handed to the loader as the image source.
            ImageBindingAdapter.loadCircleImage(this.avatar, status);
        }
    }

    @Override
    public void setStatus(String Status) {
        // The value is assigned before the bit is set and the rebind requested, so the next pass
        // reads it.
        this.status = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 28 is the id that setVariable routes to setStatus.
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Id 28 goes to setStatus. Id 46 stores the message inline, with bit 0x2 and its own
            // notification. Any other id returns false, and a value of the wrong type throws
            // ClassCastException.
            if (28 == variableId) {
                setStatus((String) variable);
            }
            else if (46 == variableId) {
                this.message = (BaseMessage) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(46);
                requestRebind();
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

}
