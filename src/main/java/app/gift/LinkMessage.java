/*
 * Chat message showing a link through its title, image and URL.
 */
package app.gift;

import app.chat.model.ChatMessage;

public final class LinkMessage extends ChatMessage {

    public String linkTitle;

    public String linkImage;

    public String linkUrl;

}
