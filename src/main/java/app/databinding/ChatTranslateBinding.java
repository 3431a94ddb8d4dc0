/*
 * Binds a chat message's translated text into a bubble whose background follows the layout
 * direction. Dirty bit 1 marks a new message from setVariable, and bit 2 marks a full invalidate.
 * executeBindings copies and clears the bits under the lock, redraws the background only for bit
 * 2, and resets the text for either bit. The constructor finds the views, clears their binding
 * tags and calls invalidateAll, so the first pass draws everything.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.gift.BaseMessage;

import com.topu.livechat.R;
import com.galtavik.happy.module.chat.content.adapter.TranslationStateView;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;
import com.galtavik.happy.utility.AppUtils;

public final class ChatTranslateBinding extends ChatMessageBinding4 {
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    /**
     * Starts at -1 so the instance counts as pending even before the constructor's invalidateAll
     * narrows it to 2.
     */
    public long mDirtyFlags = -1L;
    static {
        VIEW_ID_MAP.put(R.id.user_icon, 3);
        VIEW_ID_MAP.put(R.id.receiver_translate_text, 4);
        VIEW_ID_MAP.put(R.id.translate_status, 5);
    }

    public ChatTranslateBinding(View root) {
        // Collects six view slots. Ids listed in VIEW_ID_MAP fill slots 3 to 5, and slots 0 to 2
        // come from the views' binding tags.
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, VIEW_ID_MAP));
    }

    private ChatTranslateBinding(View root, Object[] bindings) {
        super(null, root, (LinearLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[4],
                (TranslationStateView) bindings[5], (RoundedImageView) bindings[3]);
        messageContent.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object object, int localFieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BaseMessage msgModel = this.message;

        long layoutFlags = dirtyFlags & 2L;
        if (layoutFlags != 0L && layoutFlags != 0L) {
            dirtyFlags |= AppUtils.isRtlLayout() ? 8L : 4L;
        }
        long messageFlags = 3L & dirtyFlags;
        // Example: after setVariable(46, m) the bits are 1, so the text becomes m.translatedText.
        // With no message set it becomes null.
        String msgModelTranslatedText = messageFlags != 0L && msgModel != null ? msgModel.translatedText : null;

        // Only a full invalidate (bit 2) swaps the background; a new message on its own leaves it
        // as it was.
        if ((dirtyFlags & 2L) != 0L) {
            LinearLayout messageContent = this.messageContent;
            Context context;
            int backgroundId;
            // The bubble background follows the layout direction.
            if (AppUtils.isRtlLayout()) {
                context = this.messageContent.getContext();
                backgroundId = 2131231247;
            } else {
                context = this.messageContent.getContext();
                backgroundId = 2131231244;
            }
            ViewBindingAdapter.setBackground(messageContent, AppCompatResources.getDrawable(context, backgroundId));
        }
        // Set for bit 1 or bit 2, so both a new message and invalidateAll refresh the text.
        if (messageFlags != 0L) {
            TextViewBindingAdapter.setText(contentText, msgModelTranslatedText);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean updated;
        // Id 46 is the only variable handled here; any other id returns false and leaves the flags
        // untouched.
        if (46 == variableId) {
            message = (BaseMessage) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            // Notifies property observers of id 46, then schedules executeBindings to apply bit 1.
            notifyPropertyChanged(46);
            requestRebind();
            updated = true;
        } else {
            updated = false;
        }
        return updated;
    }
}
