/*
 * Turns a long press on a chat message row into a menu request to the presenter of the binder that
 * bound the row. The constructor stores the owning binder, the message and an integer kind.
 * onLongClick switches on kind, casts the owner to the matching binder class to read its
 * presenter, casts the message to a specific message type, and calls onItemMenuClick with the
 * pressed view. In the code shown, ReceiverDemandGiftDelegate passes kind 0, ReceiverGiftDelegate
 * 1, SendDemandGiftDelegate 2 and SendGiftDelegate 3. A kind that does not fit the owner or
 * message throws ClassCastException when the row is pressed, not when the listener is built.
 */
package app.chat.item;

import android.view.View;

import app.chat.ReceiverAskGiftPicDelegate;
import app.chat.ReceiverPictureDelegate;
import app.chat.SendPictureDelegate;
import app.chat.managermsg.ManagerMessageItem;
import app.chat.audio.ReceiverAudioDelegate;
import app.chat.audio.SenderAudioDelegate;
import app.chat.message.BaseMessageBinder;
import app.chat.model.ChatMessage;
import app.chat.progress.ReceiverProgressItem;
import app.chat.progress.SenderProgressItem;
import app.chat.system.ReceiverSystemDelegate;
import app.chat.system.SenderSystemDelegate;
import app.chat.text.ReceiverTextDelegate;
import app.chat.text.SenderTextDelegate;
import app.chat.ui.ReceiverInviteItem;
import app.chat.ui.SenderInviteItem;
import app.ui.helpers.ItemActionListener;
import miderel.ReceiverStickerItem;
import miderel.SenderStickerItem;
import app.gift.AudioMessage;
import app.gift.BaseMessage;
import app.gift.FileMessage;
import app.gift.GroupMessage;
import app.gift.LinkMessage;
import app.gift.LocationMessage;
import app.gift.ProgressMessage;
import app.gift.RecallMessage;
import app.gift.SystemMessage;
import app.gift.TranslatableMessage;
import app.gift.VoiceMessage;

public final class ChatItemLongClick implements View.OnLongClickListener {
    // Selects which binder and message types the long click is dispatched for.
    public final int kind;
    /**
     * Held as the common base type; each branch downcasts it, because presenter is read through
     * the concrete subclass for that kind.
     */
    public final BaseMessageBinder owner;
    /**
     * Captured when the row is bound; the branch for the current kind casts it to a concrete
     * message type before passing it on.
     */
    public final ChatMessage message;

    /**
     * Nothing is checked here, so the caller must supply an owner and a message of the classes
     * that the chosen kind casts to.
     */
    public ChatItemLongClick(BaseMessageBinder owner, ChatMessage message, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Kinds 0 to 18 each have their own case; any other value, negatives included, falls to
        // default and is handled as a SenderAudioDelegate owner.
        switch (kind) {
            case 0: {
                // Each branch reads the owner's presenter at press time. A null presenter turns
                // the press into a no-op, but the method still returns true.
                ItemActionListener presenter = ((ReceiverDemandGiftDelegate) owner).presenter;
                if (presenter != null) {
                    presenter.onItemMenuClick((VoiceMessage) message, view);
                }
                return true;
            }
            // Kind 1 comes from ReceiverGiftDelegate.bindGift, which passes the message returned
            // by fillPropDetailsIfNotNull rather than its original argument.
            case 1: {
                ItemActionListener presenter = ((ReceiverGiftDelegate) owner).presenter;
                if (presenter != null) {
                    presenter.onItemMenuClick((TranslatableMessage) message, view);
                }
                return true;
            }
            // Kind 2 comes from SendDemandGiftDelegate, which attaches this listener to the row's
            // container view.
            case 2: {
                ItemActionListener presenter = ((SendDemandGiftDelegate) owner).presenter;
                if (presenter != null) {
                    presenter.onItemMenuClick((VoiceMessage) message, view);
                }
                return true;
            }
            // Kind 3 comes from SendGiftDelegate, which passes the message returned by
            // fillPropDetailsIfNotNull.
            case 3: {
                ItemActionListener presenter = ((SendGiftDelegate) owner).presenter;
                if (presenter != null) {
                    presenter.onItemMenuClick((TranslatableMessage) message, view);
                }
                return true;
            }
            // Kinds 4 to 18 come in receiver and sender pairs that share one message type: 4 and 5
            // use LocationMessage, 8 and 9 RecallMessage, 10 and 11 SystemMessage, 12 and 13
            // LinkMessage, 14 and 15 BaseMessage, and 16 and 17 ProgressMessage.
            case 4: {
                ItemActionListener presenter = ((ReceiverInviteItem) owner).presenter;
                if (presenter != null) {
                    presenter.onItemMenuClick((LocationMessage) message, view);
                }
                return true;
            }
            case 5: {
                ItemActionListener presenter = ((SenderInviteItem) owner).presenter;
                if (presenter != null) {
                    presenter.onItemMenuClick((LocationMessage) message, view);
                }
                return true;
            }
            // Kind 6 is the only branch that casts the message to FileMessage.
            case 6: {
                ItemActionListener presenter = ((ManagerMessageItem) owner).presenter;
                if (presenter != null) {
                    presenter.onItemMenuClick((FileMessage) message, view);
                }
                return true;
            }
            // Kind 7 is the only branch that casts the message to GroupMessage.
            case 7: {
                ItemActionListener presenter = ((ReceiverAskGiftPicDelegate) owner).presenter;
                if (presenter != null) {
                    presenter.onItemMenuClick((GroupMessage) message, view);
                }
                return true;
            }
            case 8: {
                ItemActionListener presenter = ((ReceiverPictureDelegate) owner).presenter;
                if (presenter != null) {
                    presenter.onItemMenuClick((RecallMessage) message, view);
                }
                return true;
            }
            case 9: {
                ItemActionListener presenter = ((SendPictureDelegate) owner).presenter;
                if (presenter != null) {
                    presenter.onItemMenuClick((RecallMessage) message, view);
                }
                return true;
            }
            case 10: {
                ItemActionListener presenter = ((ReceiverSystemDelegate) owner).presenter;
                if (presenter != null) {
                    presenter.onItemMenuClick((SystemMessage) message, view);
                }
                return true;
            }
            case 11: {
                ItemActionListener presenter = ((SenderSystemDelegate) owner).presenter;
                if (presenter != null) {
                    presenter.onItemMenuClick((SystemMessage) message, view);
                }
                return true;
            }
            case 12: {
                ItemActionListener presenter = ((ReceiverStickerItem) owner).presenter;
                if (presenter != null) {
                    presenter.onItemMenuClick((LinkMessage) message, view);
                }
                return true;
            }
            case 13: {
                ItemActionListener presenter = ((SenderStickerItem) owner).presenter;
                if (presenter != null) {
                    presenter.onItemMenuClick((LinkMessage) message, view);
                }
                return true;
            }
            case 14: {
                ItemActionListener presenter = ((ReceiverTextDelegate) owner).presenter;
                if (presenter != null) {
                    presenter.onItemMenuClick((BaseMessage) message, view);
                }
                return true;
            }
            case 15: {
                ItemActionListener presenter = ((SenderTextDelegate) owner).presenter;
                if (presenter != null) {
                    presenter.onItemMenuClick((BaseMessage) message, view);
                }
                return true;
            }
            case 16: {
                ItemActionListener presenter = ((ReceiverProgressItem) owner).presenter;
                if (presenter != null) {
                    presenter.onItemMenuClick((ProgressMessage) message, view);
                }
                return true;
            }
            case 17: {
                ItemActionListener presenter = ((SenderProgressItem) owner).presenter;
                if (presenter != null) {
                    presenter.onItemMenuClick((ProgressMessage) message, view);
                }
                return true;
            }
            // Kind 18 and the default branch both cast the message to AudioMessage and differ only
            // in the owner class they read.
            case 18: {
                ItemActionListener presenter = ((ReceiverAudioDelegate) owner).presenter;
                if (presenter != null) {
                    presenter.onItemMenuClick((AudioMessage) message, view);
                }
                return true;
            }
            // Kind 19 lands here, as does any other number without a case.
            default: {
                ItemActionListener presenter = ((SenderAudioDelegate) owner).presenter;
                if (presenter != null) {
                    presenter.onItemMenuClick((AudioMessage) message, view);
                }
                return true;
            }
        }
    }
}
