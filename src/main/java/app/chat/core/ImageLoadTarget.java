/*
 * Saves a chat message's content through MessageConverter and reports Boolean.TRUE, or
 * Boolean.FALSE when any exception is thrown.
 */
package app.chat.core;

import app.chat.model.ChatMessage;

public final class ImageLoadTarget extends com.google.firebase.b_2 {
    @Override
    public final Object apply(Object o) {
        ChatMessage message = (ChatMessage) o;
        Boolean success;
        try {
            MessageConverter.saveContent(message);
            success = Boolean.TRUE;
        } catch (Exception e) {
            success = Boolean.FALSE;
        }
        return success;
    }
}
