/*
 * Builds a table from each MessageType constant's ordinal to a fixed case number from 1 to 21, so
 * a switch can branch on stable numbers instead of on ordinals directly. The table is filled once,
 * when the class initializes. Ordinals of constants not listed keep the default 0, which matches
 * none of the 1 to 21 numbers.
 */
package app.animation;

import app.chat.model.MessageType;

/**
 * 消息类型在 switch 语句中对应的分支序号。
 */
public abstract class MessageTypeIndex {
    /**
     * Sized from MessageType.values() at run time, so every ordinal of the loaded enum is a valid
     * index.
     */
    public static final int[] $SwitchMap$messages$MessageType = new int[MessageType.values().length];

    static {
        // Each assignment has its own try block. If a named constant is absent from the loaded
        // MessageType, NoSuchFieldError is swallowed, only that slot stays 0, and the rest of the
        // table is still filled.
        try {
            // Received types take 1 to 11 and sent types take 12 to 21. For example, ReceivedGift
            // maps to 7 and SentGift to 18, wherever those constants sit in the enum's order.
            $SwitchMap$messages$MessageType[MessageType.ReceivedText.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$messages$MessageType[MessageType.ReceivedVoice.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$messages$MessageType[MessageType.ReceivedVideoCall.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$messages$MessageType[MessageType.ReceivedPicture.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$messages$MessageType[MessageType.ReceivedShortVideo.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$messages$MessageType[MessageType.ReceivedSticker.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$messages$MessageType[MessageType.ReceivedGift.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$messages$MessageType[MessageType.ReceivedFriendShip.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$messages$MessageType[MessageType.ReceivedInviteVideoChat.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$messages$MessageType[MessageType.ReceivedDemandGift.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$messages$MessageType[MessageType.ReceivedPicAskforGift.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$messages$MessageType[MessageType.SentText.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$messages$MessageType[MessageType.SentVoice.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$messages$MessageType[MessageType.SentVideoCall.ordinal()] = 14;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$messages$MessageType[MessageType.SentPicture.ordinal()] = 15;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$messages$MessageType[MessageType.SentShortVideo.ordinal()] = 16;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$messages$MessageType[MessageType.SentSticker.ordinal()] = 17;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$messages$MessageType[MessageType.SentGift.ordinal()] = 18;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$messages$MessageType[MessageType.SentFriendShip.ordinal()] = 19;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$messages$MessageType[MessageType.SentInviteVideoChat.ordinal()] = 20;
        } catch (NoSuchFieldError ignored) {}
        try {
            // SendDemandGift closes the sent range at 21; ReceivedPicAskforGift (11) has no sent
            // counterpart in the table.
            $SwitchMap$messages$MessageType[MessageType.SendDemandGift.ordinal()] = 21;
        } catch (NoSuchFieldError ignored) {}
    }
}
