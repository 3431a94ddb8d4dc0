/*
 * Callback contract for chat message events: a message sent, a message arriving in a given thread,
 * and a message removed.
 */
package app.chat.core;

import co.weldania.core.dao.Thread;

import app.chat.model.ChatMessage;

public interface ChatEventListener {
    public void onMessageSent(ChatMessage message);

    public void onThreadMessage(Thread thread, ChatMessage message);

    public void onMessageRemoved(ChatMessage message);
}
