/*
 * Maps each MessageType ordinal to a fixed case number, so code can switch on plain ints. The
 * table is filled once, when the class initializes.
 */
package app.chat.core;

import app.chat.model.MessageType;

/** Case numbers for switching on a {@link MessageType}; constants that no longer exist are skipped. */
public abstract class MessageTypeMap {
    /**
     * Sized to the enum's constant count at class load; any type not assigned below keeps the
     * default 0, which none of the listed cases use.
     */
    public static final int[] $SwitchMap$model$MessageType = new int[MessageType.values().length];

    static {
        // Example: ReceivedVoice's slot holds 3, so indexing with type.ordinal() gives case 3 for
        // a received voice message. Each assignment has its own try, so a constant that cannot be
        // resolved leaves only its own slot at 0 and the remaining slots still fill.
        try {
            $SwitchMap$model$MessageType[MessageType.ReceivedText.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$model$MessageType[MessageType.ReceivedInviteVideoChat.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$model$MessageType[MessageType.ReceivedVoice.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$model$MessageType[MessageType.ReceivedVideoCall.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$model$MessageType[MessageType.ReceivedPicture.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$model$MessageType[MessageType.ReceivedPicAskforGift.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$model$MessageType[MessageType.ReceivedSticker.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$model$MessageType[MessageType.ReceivedGift.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$model$MessageType[MessageType.ReceivedShortVideo.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$model$MessageType[MessageType.ManagerMsg.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$model$MessageType[MessageType.ReceivedDemandGift.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$model$MessageType[MessageType.WebJumpMsg.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        // RichContentMsg takes the highest number, 13; numbers run 1 to 13 without gaps, one per
        // listed type.
        try {
            $SwitchMap$model$MessageType[MessageType.RichContentMsg.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
    }
}
