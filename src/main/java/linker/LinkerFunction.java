/*
 * Resolves a chat message to the class of its row binder by kind. Each two-way kind returns the
 * sender binder only for its one sent type. Every other type gets the receiver binder.
 */
package linker;

import app.binder.ClassResolver;
import app.chat.ReceiverPictureDelegate;
import app.chat.SendPictureDelegate;
import app.chat.item.ReceiverDemandGiftDelegate;
import app.chat.item.SendDemandGiftDelegate;
import app.chat.managermsg.ManagerMessageItem;
import app.chat.model.ChatMessage;
import app.chat.model.MessageType;
import app.chat.progress.ReceiverProgressItem;
import app.chat.progress.SenderProgressItem;
import app.chat.text.ReceiverTextDelegate;
import app.chat.text.SenderTextDelegate;

/**
 * Picks the chat row binder of a message by direction: kind 9 manager messages, 10 pictures, 11
 * gift requests, 12 texts, 13 video-call records.
 */
public final class LinkerFunction implements ClassResolver {
    public final int kind;

    public LinkerFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Class resolveClass(Object model) {
        // The cast to ChatMessage happens for every kind, including 9, whose result ignores the
        // type.
        MessageType type = ((ChatMessage) model).type;
        switch (kind) {
            case 9:
                return ManagerMessageItem.class;
            case 10:
                return type == MessageType.SentPicture ? SendPictureDelegate.class : ReceiverPictureDelegate.class;
            case 11:
                return type == MessageType.SendDemandGift ? SendDemandGiftDelegate.class : ReceiverDemandGiftDelegate.class;
            case 12:
                return type == MessageType.SentText ? SenderTextDelegate.class : ReceiverTextDelegate.class;
            // Kind 13 and any kind not listed fall here. For example, kind 14 with SentVideoCall
            // still gives SenderProgressItem.
            default:
                return type == MessageType.SentVideoCall ? SenderProgressItem.class : ReceiverProgressItem.class;
        }
    }
}
