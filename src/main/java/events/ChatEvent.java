package events;

import co.weldania.core.dao.Message;
import co.weldania.core.dao.Thread;

import co.weldania.core.types.AnchorItem;
import co.weldania.core.types.GiftInfo;
import co.weldania.core.types.MatchResult;
import co.weldania.core.types.MatchResultType;
import co.weldania.core.types.MatchResultInfo;
import co.weldania.core.types.RankInfo;

/**
 * One event of the chat layer's event stream. Which fields are set depends on the type: a
 * message and its thread (MessageAdded, DiscardMessage), a match result (MatchResult), an anchor
 * (AnchorStatusNotify), a ranking (RankingNotify), a gift (Trumpet), a key naming what changed.
 */
public class ChatEvent {
    public final ChatEventType type;
    public Message message;
    public Thread thread;
    public MatchResultInfo matchResult;
    public AnchorItem anchorItem;
    public RankInfo billingResult;
    public GiftInfo gift;
    public String key;

    public ChatEvent(ChatEventType type) {
        this.type = type;
    }

    /** A match request the server refused (its reply code, e.g. paymentRequired): an unmatched result. */
    public ChatEvent(ChatEventType type, MatchResult reply) {
        this(type);
        matchResult = new MatchResultInfo();
        matchResult.resultType = MatchResultType.unMatched;
        matchResult.reason = reply.code == null ? null : reply.code.name();
    }

    public static ChatEvent messageEvent(ChatEventType type, Message message) {
        ChatEvent event = new ChatEvent(type);
        event.message = message;
        event.thread = message.getThread();
        return event;
    }
}
