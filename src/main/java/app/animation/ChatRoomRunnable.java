/*
 * Runs one of two chat-room UI steps on a MessageChatFragment, chosen by kind. Kind 0 brings up
 * the keyboard. Every other kind resets the room's layout for a closed panel: it clears the root
 * padding, reapplies inset flags and moves the overlay down. VoiceRecordController posts it with
 * kind 1, 200 ms after a panel is hidden.
 */
package app.animation;

import android.view.View;

import com.galtavik.happy.utility.AppUtils;
import com.galtavik.happy.utility.UIHelper;

import java.util.HashSet;

import app.databinding.AbstractMessageChatBinding;

/**
 * 聊天室通用 Runnable，通过 kind 区分不同操作。
 */
public final class ChatRoomRunnable implements Runnable {
    public final int kind;
    public final MessageChatFragment room;

    public ChatRoomRunnable(MessageChatFragment room, int kind) {
        this.kind = kind;
        this.room = room;
    }

    @Override
    public void run() {
        switch (kind) {
            // Only 0 is special; every other value, not just 1, takes the default branch.
            case 0:
                room.showKeyboard();
                break;
            default:
                HashSet set = MessageChatFragment.shownFeedbackKeys;
                ((AbstractMessageChatBinding) room.binding).rootLayout.setPadding(0, 0, 0, 0);
                AppUtils.applyInsetFlags(((AbstractMessageChatBinding) room.binding).rootLayout, false, false);
                View view = ((AbstractMessageChatBinding) room.binding).overlayLayout;
                // The top padding is the stored "default" keyboard height plus
                // room.defaultHeightPx. For example, 600 + 120 puts the overlay 720 px down.
                view.setPadding(0, UIHelper.ensureKeyboardHeight("default") + room.defaultHeightPx, 0, 0);
                ((AbstractMessageChatBinding) room.binding).giftsView.toggleRechargeFragment(null, false, null);
                break;
        }
    }
}
