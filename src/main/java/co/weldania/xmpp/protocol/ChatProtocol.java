package co.weldania.xmpp.protocol;

/**
 * The XMPP protocol between the app and the server's components, every name in one place.
 *
 * <p>Requests to the app's services are IQs to the service's domain (main info's component
 * domains, see XMPPManager.setServiceDomains) with one child:
 * {@code <query xmlns="NS" action="ACTION">JSON parameters</query>}; the result IQ carries
 * {@code <query xmlns="NS">JSON result</query>} (or nothing), a failure is an IQ error. Type get
 * for reads, set for changes. The JSON of each action is listed beside its namespace.
 *
 * <p>Chat messages are {@code <message type="chat">} with {@code <body>} (the text, for plain
 * clients) and {@code <data xmlns="urn:weldania:message" type="TYPE">JSON key/value map</data>}
 * (the message's map: text, image-url, audio-url, gift-id, ...); the stanza id is the message id.
 *
 * <p>Server notices are messages from a component with
 * {@code <event xmlns="urn:weldania:event" type="TYPE">JSON</event>}.
 *
 * <p>Calls: control is {@code <call xmlns="urn:weldania:call" action="ACTION" sid="SID">JSON</call>}
 * in an IQ set to the video (hub) service, which relays it as a message to the peer; the peer's
 * media signalling is {@code <signal xmlns="urn:weldania:signal" sid="SID">JSON</signal>} in
 * messages sent straight to the peer's JID.
 */
public final class ChatProtocol {
    /** The element of every service IQ; its attribute "action" names the request. */
    public static final String QUERY = "query";
    public static final String ACTION = "action";

    /**
     * Follow service (domain xmpp_follow_service). follow {jid} -> {node} (a pubsub node on
     * xmpp_pubsub_service to subscribe to; absent for none); unfollow {jid} -> {node};
     * status {jid} -> {following: bool}; count {} -> {followers, following};
     * followers / following {index, count} -> {entries: [{jid, grade}], last, hasMore}.
     */
    public static final String NS_FOLLOW = "urn:weldania:follow";
    public static final String FOLLOW = "follow";
    public static final String UNFOLLOW = "unfollow";
    public static final String FOLLOW_STATUS = "status";
    public static final String FOLLOW_COUNT = "count";
    public static final String FOLLOWERS = "followers";
    public static final String FOLLOWING = "following";

    /**
     * Anchor service (domain xmpp_anchorlist_service). set-status {status, ip, mode, language}
     * (mode auto|manual) -> {} or, for manual, {status, time}; status {jids: [..]} ->
     * {anchors: [{jid, status}]}; list {type, ip, language} -> {anchors}; extra {ip} -> {anchors};
     * hide-types {ip} -> {types: [{countryCode, name}]} (the places the anchor hides from: a
     * city, or the whole country without name); set-hide-types {ip, types} -> {};
     * paid-users {ip} -> {users: [{jid, vip, rechargeTime (epoch s), rechargedGems}]};
     * user-status {jids, ip} -> {users};
     * work-report {country, language} -> {reports: [{time, callCount, callMinutes, income}]}.
     * Status values: online, idle, busy, offline.
     */
    public static final String NS_ANCHOR = "urn:weldania:anchor";
    public static final String SET_STATUS = "set-status";
    public static final String STATUS = "status";
    public static final String LIST = "list";
    public static final String EXTRA = "extra";
    public static final String HIDE_TYPES = "hide-types";
    public static final String SET_HIDE_TYPES = "set-hide-types";
    public static final String PAID_USERS = "paid-users";
    public static final String USER_STATUS = "user-status";
    public static final String WORK_REPORT = "work-report";

    /**
     * Anchor video service (domain xmpp_anchorvideo_service). list {jid} -> {videos: [{cover,
     * url, checksum, price, unlocked}]}; update {videos} -> {}; purchase {jid, checksum} -> {url}.
     */
    public static final String NS_VIDEO = "urn:weldania:anchorvideo";
    public static final String UPDATE = "update";
    public static final String PURCHASE = "purchase";

    /**
     * Report service (domain xmpp_report_service). report {jid, id, evidence} -> {};
     * monitor {peer, ip, reason} -> {} (moderation report of a call);
     * monitor-query {} -> {} (an error when monitor reports are not accepted now);
     * monitor-log {type, content, log} -> {} (the moderation monitor's report with its log URL).
     */
    public static final String NS_REPORT = "urn:weldania:report";
    public static final String REPORT = "report";
    public static final String MONITOR = "monitor";
    public static final String MONITOR_QUERY = "monitor-query";
    public static final String MONITOR_LOG = "monitor-log";

    /** Push service (domain xmpp_push_service). enable {token, language, package, version} -> {}; disable {} -> {}. */
    public static final String NS_PUSH = "urn:weldania:push";
    public static final String ENABLE = "enable";
    public static final String DISABLE = "disable";

    /**
     * Match service (domain xmpp_match_service). match {sex, region, tags, calls, avgDuration,
     * maxDuration, gems, p ("1"/"0"), version, group, package} -> {code (success|paymentRequired),
     * users: [{id, avatarUrl}]}; the match itself arrives later as a MatchResult event;
     * cancel {} -> {}.
     */
    public static final String NS_MATCH = "urn:weldania:match";
    public static final String MATCH = "match";
    public static final String CANCEL = "cancel";

    /** Gift service (domain xmpp_gift_service). send {jid, giftId, price, source, sid} -> {}. */
    public static final String NS_GIFT = "urn:weldania:gift";
    public static final String SEND = "send";

    /** Online count (domain xmpp_video_service). count {} -> {count}. */
    public static final String NS_ONLINE = "urn:weldania:online";
    public static final String COUNT = "count";

    /** The key/value map of a chat message; attribute type = the message type number. */
    public static final String DATA = "data";
    public static final String NS_MESSAGE = "urn:weldania:message";
    public static final String TYPE = "type";

    /**
     * Server notices; type is an events.ChatEventType name: MatchResult {resultType, rtcType, jid,
     * callerJid, mid, callerMatchId, calleeMatchId, reason}; AnchorStatusNotify {jid, status};
     * RankingNotify {rank (charming|giver), status}; Trumpet {imageUrl}; ReCharge {}.
     */
    public static final String EVENT = "event";
    public static final String NS_EVENT = "urn:weldania:event";

    /**
     * Call control, to and from the hub (xmpp_video_service), sid = the call's id. Client to hub
     * (IQ set): invite {caller, callee, type, streams, source, primeGrade, anchorGrade, superstar}
     * -> result {sid} (the hub's sid replaces the caller's own); accept, reject, cancel,
     * rtc-connect, terminate, blur {blur}, vip-request, vip-response {accept}, vip-info {support},
     * vip-charge, match-flash, match-cancel {jid, mid}. Hub to client (message): invite {caller,
     * callee, type, streams, source}; ice {servers: [{url, user, password}]} (both sides, once the
     * callee accepted: the media may start); reject, cancel, timeout, terminate {reason}, error
     * {reason}; blur {blur}; vip {status: REQUEST|ACCEPT|REJECT}; vip-info {support};
     * match-cancel {}.
     */
    public static final String CALL = "call";
    public static final String NS_CALL = "urn:weldania:call";
    public static final String SID = "sid";

    /** The media signalling of a call, straight between the peers (RtcClient's JSON messages). */
    public static final String SIGNAL = "signal";
    public static final String NS_SIGNAL = "urn:weldania:signal";

    private ChatProtocol() {
    }
}
