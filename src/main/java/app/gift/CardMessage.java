/*
 * Chat message describing a card by id, URL, title, description, type, image and extra string.
 */
package app.gift;

import app.chat.model.ChatMessage;

public final class CardMessage extends ChatMessage {

    public String cardId;

    public String cardUrl;

    public String cardTitle;

    public String cardDesc;

    public int cardType;

    public String cardImage;

    public String cardExtra;
}
