/*
 * Lookup table from each SentMessageType constant's ordinal to a fixed case number from 1 to 10,
 * so a switch on this array keeps the same case numbers whatever order the enum declares its
 * constants in.
 */
package app.zalrarix;

import message.SentMessageType;

public abstract class MessageTypeSwitchMap {
    /**
     * Sized to the enum's current constant count; any constant not assigned below keeps the
     * default 0, which matches no numbered case.
     */
    public static final int[] $SwitchMap$message$SentMessageType = new int[SentMessageType.values().length];

    static {
        // Each assignment sits in its own try, so a constant absent from the enum at run time,
        // which throws NoSuchFieldError, skips only its own entry.
        try {
            $SwitchMap$message$SentMessageType[SentMessageType.SentText.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$message$SentMessageType[SentMessageType.SentVoice.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$message$SentMessageType[SentMessageType.SentVideoCall.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$message$SentMessageType[SentMessageType.SentPicture.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$message$SentMessageType[SentMessageType.SentShortVideo.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$message$SentMessageType[SentMessageType.SentSticker.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$message$SentMessageType[SentMessageType.SentGift.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$message$SentMessageType[SentMessageType.SentFriendShip.ordinal()] = 8;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$message$SentMessageType[SentMessageType.SentInviteVideoChat.ordinal()] = 9;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$message$SentMessageType[SentMessageType.SendDemandGift.ordinal()] = 10;
        } catch (NoSuchFieldError unused) {
        }
    }
}
