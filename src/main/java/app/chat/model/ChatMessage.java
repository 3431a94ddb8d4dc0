package app.chat.model;

import co.weldania.core.dao.Message;

/**
 * A chat message as the chat screens show it: its type and send state over the stored Message
 * row (app.chat.core.MessageConverter fills it; app.gift.* are its kinds).
 */
public class ChatMessage {
    public MessageType type;
    public SendState sendState = SendState.Nil;
    public Message message;
    public String entityId;
    public long timestamp;
    public boolean syncFromServer;
    public boolean played;

    public Message getMessage() {
        return message;
    }

    /** The stored row (NotifyManager and the call screen's message replies call it so). */
    public Message toMessage() {
        return message;
    }
}
