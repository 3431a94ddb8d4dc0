/*
 * Chat message type with nothing of its own beyond ChatMessage.
 */
package app.gift;

import app.chat.model.ChatMessage;

public final class StickerMessage extends ChatMessage {
}
