/*
 * Adapter over chat items that hands rows back as ChatMessage.
 */
package app.chat.message;

import java.util.List;

import app.binder.MultiTypeAdapter;
import app.chat.model.ChatMessage;

public final class ChatMessageList extends MultiTypeAdapter {
    public String title;

    /**
     * Casts the stored object, so a non-ChatMessage item at the index throws ClassCastException.
     */
    public final ChatMessage getItem(int index) {
        Object o = items.get(index);
        ChatMessage chatMessage = (ChatMessage) o;
        return chatMessage;
    }

    public final int getLastPosition() {
        // Returns -1 when the list is empty.
        return items.size() - 1;
    }

    public ChatMessageList(List items) {
        super(items);
    }
}
