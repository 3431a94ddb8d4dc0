/*
 * Chat message that holds a location as a single address string.
 */
package app.gift;

import app.chat.model.ChatMessage;

public final class LocationMessage extends ChatMessage {

    // 定位的内容
    public String address;
}
