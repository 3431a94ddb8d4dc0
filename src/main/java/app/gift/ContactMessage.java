/*
 * Chat message carrying a contact's name, phone, email and avatar.
 */
package app.gift;

import app.chat.model.ChatMessage;

public final class ContactMessage extends ChatMessage {

    public String name;

    public String phone;

    public String email;

    public String avatar;
}
