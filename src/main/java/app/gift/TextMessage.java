/*
 * Non-final chat message holding plain text content, open to subclasses.
 */
package app.gift;

import app.chat.model.ChatMessage;

public class TextMessage extends ChatMessage {

    public String content;

}
