/*
 * Click handler for two controls on the message chat fragment, picked by type. Type 0 logs a
 * feedback-click event and opens a complaint dialog for the chat's target JID. The dialog gets a
 * ChatUpdateConsumer of type 2, which takes the consumer's chat-message branch. Any other type
 * hides the hollow layout and sets up the input area and entry.
 */
package app.animation;

import android.os.Bundle;
import android.view.View;

import com.galtavik.happy.module.dialog.ComplainDialogFragment;

import app.analytics.EventTracker;

import app.databinding.AbstractMessageChatBinding;

import java.util.HashSet;

public final class ComplainClickListener implements View.OnClickListener {
    public final int type;
    public final MessageChatFragment fragment;

    public ComplainClickListener(MessageChatFragment messageChatFragment, int i) {
        this.type = i;
        this.fragment = messageChatFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                HashSet hashSet = MessageChatFragment.shownFeedbackKeys;
                this.fragment.getClass();
                EventTracker.trackSimpleEvent("event_message_feedback_click");
                Bundle bundle = new Bundle();
                // The dialog learns which conversation the complaint is about only through this
                // target_jid argument.
                bundle.putString("target_jid", this.fragment.targetJid);
                ComplainDialogFragment complainDialog = new ComplainDialogFragment();
                complainDialog.setArguments(bundle);
                complainDialog.updateConsumer = new ChatUpdateConsumer(this.fragment, 2);
                complainDialog.show(this.fragment.getFragmentManager(), "MessageComplainDialog");
                return;
            default:
                HashSet hashSet2 = MessageChatFragment.shownFeedbackKeys;
                ((AbstractMessageChatBinding) this.fragment.binding).hollowLayout.setVisibility(8);
                this.fragment.initInputAndEntry();
                return;
        }
    }
}
