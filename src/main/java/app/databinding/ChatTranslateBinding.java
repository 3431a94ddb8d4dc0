package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.a_2;
import androidx.databinding.m_2;

import bindingadapter.ViewBindingAdapter2;
import drawable.DrawableUtils;
import app.gift.BaseMessage;

import com.bumptech.glide.e_2;
import com.topu.livechat.R;
import com.galtavik.happy.module.chat.content.adapter.TranslationStateView;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;
import com.galtavik.happy.utility.AppUtils;

/**
 * Binds a BaseMessage's translated text and chooses the bubble background by layout direction. Bit
 * 1 means the message was replaced; bit 2 means full refresh.
 */
public final class ChatTranslateBinding extends ChatMessageBinding4 {
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    /**
     * Starts as all ones until the constructor's R() sets it to 2.
     */
    public long mDirtyFlags = -1L;
    static {
        VIEW_ID_MAP.put(R.id.user_icon, 3);
        VIEW_ID_MAP.put(R.id.receiver_translate_text, 4);
        VIEW_ID_MAP.put(R.id.translate_status, 5);
    }

    public ChatTranslateBinding(View root) {
        this(root, m_2.W(root, 6, null, VIEW_ID_MAP));
    }

    private ChatTranslateBinding(View root, Object[] bindings) {
        // Indexes 1 and 2 have no entry in VIEW_ID_MAP; indexes 3, 4 and 5 map to user_icon,
        // receiver_translate_text and translate_status.
        super(null, root, (LinearLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[4],
                (TranslationStateView) bindings[5], (RoundedImageView) bindings[3]);
        messageContent.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        contentText.setTag(null);
        f0(root);
        R();
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void R() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        c0();
    }

    @Override
    public final boolean b0(a_2 object, int localFieldId) {
        return false;
    }

    @Override
    public final void d() {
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
        // Mask 3 covers bit 1 and bit 2. A null message sets the text to null.
        long messageFlags = 3L & dirtyFlags;
        String msgModelTranslatedText = messageFlags != 0L && msgModel != null ? msgModel.translatedText : null;

        // The background is applied only on the bit-2 refresh, so a later direction change takes
        // effect only after R() runs again. Flags of 1 update the text alone.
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
            ViewBindingAdapter2.setBackground(messageContent, DrawableUtils.getDrawable(context, backgroundId));
        }
        if (messageFlags != 0L) {
            e_2.u(contentText, msgModelTranslatedText);
        }
    }

    @Override
    public final boolean g0(int variableId, Object variable) {
        boolean updated;
        // Id 46 stores the message and marks only bit 1, so the background is not reapplied. Any
        // other id returns false.
        if (46 == variableId) {
            message = (BaseMessage) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(46);
            c0();
            updated = true;
        } else {
            updated = false;
        }
        return updated;
    }
}
