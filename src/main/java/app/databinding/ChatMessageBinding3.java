/*
 * Binds a voice-message bubble: an avatar loaded from a text variable, a duration label formatted
 * from an audio model, and a container background chosen by layout direction. Setters record which
 * input changed as bits in mDirtyFlags: 0x1 for the text, 0x2 for the model and 0x4 for a full
 * invalidate. executeBindings takes and clears those bits under the lock, then updates only the
 * views whose inputs changed.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.topu.livechat.R;
import com.galtavik.happy.module.chat.content.adapter.SendStateView;
import com.galtavik.happy.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;
import com.galtavik.happy.utility.AppUtils;
import com.galtavik.happy.utility.DateTimeUtils;

import app.gift.AudioMessage;

public final class ChatMessageBinding3 extends ChatMessageBinding2 {

    /**
     * Maps the send-state and player view ids to binding slots 4 and 5.
     */
    public static final SparseIntArray idMap = new SparseIntArray();
    static {
        idMap.put(R.id.send_state, 4);
        idMap.put(R.id.player, 5);
    }

    public ChatMessageBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, LinearLayout root4, ImageView root3, SendStateView root_config, TextView timetext, RoundedImageView root2) {
        super(bindingComponent, root, root4,root3,root_config,timetext,root2);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
          // Variable 28 goes through setMessage, so both entry points share one dirty-bit path;
          // the cast throws if the value is not a String.
          if (28 == variableId) {
            setMessage((String) variable);
        }
        else
        if (46 == variableId) {
            this.mModel = (AudioMessage) variable;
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

    @Override
    public void setMessage(String Content) {
        this.mText = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldIndex, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String content = mText;
        AudioMessage model = mModel;
        String modelDurationText = null;

        if ((dirtyFlags & 0x4L) != 0) {
            if((dirtyFlags & 0x4L) != 0) {
                if(AppUtils.isRtlLayout()) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Mask 0x6 recomputes the duration on a model change or a full invalidate; a null model
        // formats 0L instead of throwing.
        if ((dirtyFlags & 0x6L) != 0) {
                // read DateTimeUtils.formatElapsedTime(model.duration)
                modelDurationText = DateTimeUtils.formatElapsedTime(model != null ? model.duration : 0L);
        }
        // Only a full invalidate sets the background, so a later change in layout direction shows
        // only after invalidateAll; the two drawable ids are picked by direction alone.
        if ((dirtyFlags & 0x4L) != 0) {
            // the message background depends on the layout direction
            Context context;
            int drawableId;
            if (AppUtils.isRtlLayout()) {
                context = this.container.getContext();
                drawableId = 2131231251;
            } else {
                context = this.container.getContext();
                drawableId = 2131231248;
            }
            ViewBindingAdapter.setBackground(this.container, AppCompatResources.getDrawable(context, drawableId));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, modelDurationText);
        }
        // Mask 0x5 reloads the avatar when the text changes or on a full invalidate. For example,
        // after setMessage alone the flags are 0x1: 0x1 & 0x4 and 0x1 & 0x6 are zero, so only this
        // block runs.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageBindingAdapter.loadCircleImage(this.avatar, content);
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
