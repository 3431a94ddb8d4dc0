/*
 * Receives results for the message chat fragment. Depending on the type, the value is either an
 * error or an updated chat message. Type 0 treats it as a Throwable and only refreshes the footer.
 * Any other type looks up the matching message in the fragment's adapter; if that is a group
 * message, it is marked as admin and the list is redrawn.
 */
package app.animation;

import app.chat.message.ChatMessageList;

import java.util.HashSet;

import app.gift.GroupMessage;

import app.chat.model.ChatMessage;

public final class ChatUpdateConsumer implements io.reactivex.functions.Consumer {
    public final int type;
    public final MessageChatFragment fragment;

    public ChatUpdateConsumer(MessageChatFragment messageChatFragment, int i) {
        this.type = i;
        this.fragment = messageChatFragment;
    }

    @Override
    public void accept(Object obj) {
        switch (this.type) {
            case 0:
                Throwable error = (Throwable) obj;
                HashSet hashSet = MessageChatFragment.shownFeedbackKeys;
                this.fragment.refreshFooter();
                return;
            default:
                ChatMessage chatMessage = (ChatMessage) obj;
                HashSet hashSet2 = MessageChatFragment.shownFeedbackKeys;
                MessageChatFragment messageChatFragment = this.fragment;
                if (messageChatFragment.adapter != null) {
                    // indexOf relies on ChatMessage equality, and getItem then returns the
                    // adapter's own instance. That instance is the one flagged, not the incoming
                    // object.
                    int indexOf = messageChatFragment.adapter.items.indexOf(chatMessage);
                    // A null adapter, a message no longer in the list, or a non-group item leaves
                    // the list unchanged and not redrawn.
                    if (indexOf != -1) {
                        ChatMessage item = this.fragment.adapter.getItem(indexOf);
                        if (item instanceof GroupMessage) {
                            ((GroupMessage) item).isAdmin = true;
                            ChatMessageList listAdapter = this.fragment.adapter;
                            if (listAdapter != null) {
                                listAdapter.notifyDataSetChanged();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
