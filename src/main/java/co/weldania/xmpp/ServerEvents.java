/*
 * Builds a ChatEvent from a server notice: the notice's kind string picks the event type. For four
 * types, the JSON payload is read into a typed object attached to the event. Unknown kinds and
 * unknown enum names become null through enumValue instead of throwing, so such a notice still
 * yields an event, with its type null and its key copied.
 */
package co.weldania.xmpp;

import co.weldania.xmpp.protocol.JsonExtension;

import events.ChatEvent;
import events.ChatEventType;

import co.weldania.core.types.AnchorItem;
import co.weldania.core.types.AnchorStatus;
import co.weldania.core.types.GiftInfo;
import co.weldania.core.types.MatchResultInfo;
import co.weldania.core.types.MatchResultType;
import co.weldania.core.types.RankInfo;
import co.weldania.core.types.RankType;
import co.weldania.core.types.RtcType;

import org.json.JSONObject;

/**
 * Turns a server notice (ChatProtocol.EVENT) into the ChatEvent the app listens for.
 */
final class ServerEvents {
    private ServerEvents() {
    }

    static ChatEvent toEvent(JsonExtension notice) {
        ChatEventType type = enumValue(ChatEventType.class, notice.kind);
        JSONObject data = notice.payload();
        ChatEvent event = new ChatEvent(type);
        // The guard is needed because switching on a null enum throws NullPointerException; a
        // notice of unknown kind skips the switch entirely.
        if (type != null) switch (type) {
            case MatchResult:
                MatchResultInfo match = new MatchResultInfo();
                match.resultType = enumValue(MatchResultType.class, data.optString("resultType"));
                match.rtcType = enumValue(RtcType.class, data.optString("rtcType"));
                match.jid = data.optString("jid", null);
                match.callerJid = data.optString("callerJid", null);
                match.mid = data.optString("mid", null);
                match.callerMatchId = data.optString("callerMatchId", null);
                match.calleeMatchId = data.optString("calleeMatchId", null);
                match.reason = data.optString("reason", null);
                event.matchResult = match;
                break;
            case AnchorStatusNotify:
                event.anchorItem = anchorItem(data);
                break;
            case RankingNotify:
                RankInfo rank = new RankInfo();
                rank.rank = enumValue(RankType.class, data.optString("rank"));
                rank.status = data.optInt("status");
                // The RankInfo is stored in the event's billingResult field, which is where
                // listeners must read it. A missing status reads as 0.
                event.billingResult = rank;
                break;
            case Trumpet:
                GiftInfo gift = new GiftInfo();
                gift.imageUrl = data.optString("imageUrl", null);
                gift.title = data.optString("title", null);
                gift.content = data.optString("content", null);
                event.gift = gift;
                break;
            default:
                break;
        }
        // Read for every notice, including unknown kinds; a missing key gives null.
        event.key = data.optString("key", null);
        return event;
    }

    static AnchorItem anchorItem(JSONObject data) {
        AnchorItem item = new AnchorItem();
        item.jid = data.optString("jid", null);
        item.status = enumValue(AnchorStatus.class, data.optString("status"));
        item.pk = data.optBoolean("pk");
        return item;
    }

    /**
     * Maps a name to its constant, or null when no constant has that name. For example, a missing
     * resultType reads as a name no constant matches, so resultType ends up null.
     */
    static <E extends Enum<E>> E enumValue(Class<E> type, String name) {
        try {
            return Enum.valueOf(type, name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
