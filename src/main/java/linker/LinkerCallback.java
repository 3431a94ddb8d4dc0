/*
 * Maps a chat message to the class of its row binder, chosen by kind. The sticker and invitation
 * kinds use the sender binder only for the matching sent type.
 */
package linker;

import app.binder.ClassResolver;
import app.chat.ReceiverAskGiftPicDelegate;
import app.chat.model.ChatMessage;
import app.chat.model.MessageType;
import app.chat.ui.ReceiverInviteItem;
import app.chat.ui.SenderInviteItem;
import miderel.ReceiverStickerItem;
import miderel.SenderStickerItem;

/**
 * Picks the chat row binder of a message by direction: kind 9 ask-for-gift pictures, 10 stickers,
 * 11 video-chat invitations.
 */
public final class LinkerCallback implements ClassResolver {
    public final int kind;

    public LinkerCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Class resolveClass(Object model) {
        // The cast runs before the switch, so every kind, even 9, needs a ChatMessage model.
        MessageType type = ((ChatMessage) model).type;
        switch (kind) {
            case 9:
                return ReceiverAskGiftPicDelegate.class;
            case 10:
                return type == MessageType.SentSticker ? SenderStickerItem.class : ReceiverStickerItem.class;
            // Kind 11 and any kind not listed end up here.
            default:
                return type == MessageType.SentInviteVideoChat ? SenderInviteItem.class : ReceiverInviteItem.class;
        }
    }
}
