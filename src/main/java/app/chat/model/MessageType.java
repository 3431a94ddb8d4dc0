package app.chat.model;

/**
 * The kind of a chat message with its type code: received kinds end in 1, sent kinds in 2 (short
 * video, invite and demand gift as trackSentMessage and the conversation list read them).
 */
public enum MessageType {
    ReceivedText(11), SentText(12),
    ReceivedVoice(21), SentVoice(22),
    ReceivedVideoCall(31), SentVideoCall(32),
    ReceivedPicture(41), SentPicture(42),
    ReceivedShortVideo(51), SentShortVideo(52),
    ReceivedSticker(61), SentSticker(62),
    ReceivedGift(71), SentGift(72),
    ReceivedFriendShip(81), SentFriendShip(82),
    ReceivedInviteVideoChat(110), SentInviteVideoChat(111),
    ManagerMsg(401),
    ReceivedDemandGift(501), SendDemandGift(502),
    ReceivedPicAskforGift(601),
    WebJumpMsg(701),
    RichContentMsg(801),
    Divider(0);

    private final int value;

    MessageType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
