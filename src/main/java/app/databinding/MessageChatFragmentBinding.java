/*
 * Binds the chat fragment layout, which has no variables of its own, and hands all binding work to
 * the child binding held in inputBarHandler. Static tables tell the data binding runtime where the
 * included status layout sits and which views are found by id. invalidateAll, hasPendingBindings
 * and executeBindings each cover both this object's dirty bits and the child, so one call on the
 * parent reaches the whole tree.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.topu.livechat.R;
import com.galtavik.happy.module.chat.content.MessageChatRecycleView;
import com.galtavik.happy.module.chat.footer.MessageChatAnchorFooter;
import com.galtavik.happy.module.chat.footer.gift.MessageGiftsView;
import com.galtavik.happy.module.chat.footer.sticker.EmojisView;
import com.galtavik.happy.module.chat.header.MessageChatHeader;
import com.galtavik.happy.ui.widgets.FloatLayout;

public final class MessageChatFragmentBinding extends ChatFragmentBinding {

    /**
     * Nineteen binding slots in all: the view in slot 1 hosts the included status layout, whose
     * binding takes slot 2.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(19);
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        sIncludes.setIncludes(1,
                new String[]{"layout_anchor_sms_status"},
                new int[]{2},
                new int[]{R.layout.layout_anchor_sms_status});
        // Views that have ids take slots 3 through 18, after the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_content, 3);
        sViewsWithIds.put(R.id.recycle_view, 4);
        sViewsWithIds.put(R.id.chat_footer, 5);
        sViewsWithIds.put(R.id.text_coin_count_anim, 6);
        sViewsWithIds.put(R.id.float_layout, 7);
        sViewsWithIds.put(R.id.chat_header, 8);
        sViewsWithIds.put(R.id.gift_sticker_content, 9);
        sViewsWithIds.put(R.id.chat_gift, 10);
        sViewsWithIds.put(R.id.chat_sticker, 11);
        sViewsWithIds.put(R.id.recording_state_view, 12);
        sViewsWithIds.put(R.id.gesture_view, 13);
        sViewsWithIds.put(R.id.recordIconIv, 14);
        sViewsWithIds.put(R.id.recordPromptTv, 15);
        sViewsWithIds.put(R.id.count_down_view, 16);
        sViewsWithIds.put(R.id.count_down_time, 17);
        sViewsWithIds.put(R.id.webp_anim_view, 18);
    }

    /**
     * Only forwards the views to ChatFragmentBinding, in the order that class takes them.
     */
    public MessageChatFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                      MessageChatAnchorFooter chatFooter, MessageGiftsView chatGift,
                                      MessageChatHeader chatHeader, EmojisView mideRel,
                                      RelativeLayout contentHolder, TextView countDownTime,
                                      LinearLayout countDownView, FloatLayout floatLayout,
                                      LinearLayout gestureView, FrameLayout giftStickerContent,
                                      AnchorSmsStatusBinding anchorSmsStatus, ImageView recordIconIv,
                                      TextView recordPromptTv, FrameLayout recordingStateView,
                                      MessageChatRecycleView recycleView, FrameLayout rootContent,
                                      FrameLayout containerLayout, TextView textCoinCountAnim,
                                      ImageView webpAnimView) {
        super(bindingComponent, root, chatFooter, chatGift, chatHeader, mideRel, contentHolder, countDownTime,
                countDownView, floatLayout, gestureView, giftStickerContent, anchorSmsStatus, recordIconIv,
                recordPromptTv, recordingStateView, recycleView, rootContent, containerLayout, textCoinCountAnim,
                webpAnimView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // The parent reports pending work even when only the child has changes, so flushing the
        // parent is enough.
        if (inputBarHandler.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // The child is invalidated before requestRebind, so the scheduled pass finds it dirty as
        // well.
        inputBarHandler.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object observable, int fieldId) {
        AnchorSmsStatusBinding statusBinding = (AnchorSmsStatusBinding) observable;
        // Only field id 0 sets bit 0x1 and returns true. Any other id is unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the local bits are cleared here, and the child keeps its own flags until
            // executeBindingsOn runs it.
            dirtyFlags = 0L;
        }
        executeBindingsOn(inputBarHandler);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every id and discards the value.
        return true;
    }
}
