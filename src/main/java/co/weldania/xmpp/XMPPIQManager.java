/*
 * Turns each public call into one XMPP IQ sent to a server component, and turns the JSON reply
 * into app types for an RxJava emitter. Each public method builds its params with json() and picks
 * a service key, a namespace and an action. It then goes through get, set or request. request
 * checks the login, looks up the key's domain in XMPPManager and sends a ServiceIQ with a response
 * callback. Replies are read with org.json's opt getters, so missing fields take defaults, and
 * every failure, including a parse error, ends at the emitter's tryOnError. The class keeps no
 * state between calls: XMPPManager must hold a logged-in connection and the service domains.
 */
package co.weldania.xmpp;

import co.weldania.core.types.AnchorVideoInfo;
import co.weldania.core.types.WorkReport;
import co.weldania.xmpp.protocol.ChatProtocol;
import co.weldania.xmpp.protocol.ServiceIQ;

import app.events.StatusSyncEvent;

import co.weldania.core.types.AnchorHideType;
import co.weldania.core.types.AnchorItem;
import co.weldania.core.types.AnchorStatus;
import co.weldania.core.types.AnchorType;
import co.weldania.core.types.FollowCount;
import co.weldania.core.types.FollowEntry;
import co.weldania.core.types.FollowPage;
import co.weldania.core.types.LoadingUser;
import co.weldania.core.types.MatchResult;
import co.weldania.core.types.PaidUser;
import co.weldania.core.types.ReplyCode;

import io.reactivex.CompletableEmitter;
import io.reactivex.ObservableEmitter;
import io.reactivex.SingleEmitter;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.jxmpp.jid.impl.JidCreate;

/**
 * Sends the app's service requests (ChatProtocol's IQs) to the domains main info names and hands
 * each result, or failure, to the caller's emitter.
 */
public class XMPPIQManager {
    /**
     * Eager singleton with no per-user state, so one instance serves every login; the connection
     * and domains are read from XMPPManager at the moment each request is made.
     */
    private static final XMPPIQManager INSTANCE = new XMPPIQManager();

    public static XMPPIQManager share() {
        return INSTANCE;
    }

    /**
     * The reply handler may throw. request catches whatever it throws and passes it to the error
     * consumer, so a JSONException while parsing a reply ends the caller's stream with an error
     * instead of escaping from the response callback.
     */
    public interface Result {
        void accept(JSONObject result) throws Exception;
    }

    /** Sends one request; onResult gets the result's JSON (empty for an empty result). */
    private void request(String serviceKey, String namespace, String action, IQ.Type type, JSONObject params,
            Result onResult, Consumer<Throwable> onError) {
        // Everything up to sending runs inside one catch-all. A missing login, an unknown service
        // key or a bad JID therefore reaches onError the same way a server failure does, and
        // nothing is thrown back to the caller.
        try {
            XMPPTCPConnection connection = XMPPManager.shared().getConnection();
            // Checked before the domain lookup: with no authenticated session the request fails at
            // once with NotLoggedInException and nothing is sent.
            if (connection == null || !connection.isAuthenticated()) {
                throw new SmackException.NotLoggedInException();
            }
            // The key is one of the constants below. A key that XMPPManager holds no domain for,
            // or holds an empty one for, fails here with IllegalStateException.
            String domain = XMPPManager.shared().serviceName(serviceKey);
            if (domain == null || domain.isEmpty()) {
                throw new IllegalStateException("No service domain for " + serviceKey);
            }
            ServiceIQ iq = new ServiceIQ(namespace, action, params);
            iq.setType(type);
            iq.setTo(JidCreate.from(domain));
            connection.sendIqWithResponseCallback(iq, stanza -> {
                try {
                    // A reply that did not parse as a ServiceIQ becomes an empty JSONObject, so
                    // the opt getters fall back to their defaults; follow, for example, then emits
                    // no node and just completes.
                    onResult.accept(stanza instanceof ServiceIQ ? ((ServiceIQ) stanza).payload : new JSONObject());
                } catch (Exception e) {
                    // Exceptions thrown by the error consumer itself are dropped, here and in the
                    // two handlers below, so a failing consumer cannot throw back into Smack's
                    // callback.
                    try {
                        onError.accept(e);
                    } catch (Exception ignored) {
                    }
                }
            }, e -> {
                // Smack's failure callback for this request; its exception is passed on unchanged.
                try {
                    onError.accept(e);
                } catch (Exception ignored) {
                }
            });
        } catch (Throwable e) {
            // Catches Throwable rather than Exception, so even an Error raised while building or
            // sending the IQ goes to onError.
            try {
                onError.accept(e);
            } catch (Exception ignored) {
            }
        }
    }

    private void get(String serviceKey, String namespace, String action, JSONObject params, Result onResult,
            Consumer<Throwable> onError) {
        request(serviceKey, namespace, action, IQ.Type.get, params, onResult, onError);
    }

    private void set(String serviceKey, String namespace, String action, JSONObject params, CompletableEmitter target) {
        // For set requests whose reply holds nothing the caller needs: any result completes the
        // emitter without reading the payload. tryOnError, used throughout, makes RxJava drop a
        // failure that arrives after the subscriber has disposed, instead of sending it to the
        // global error handler.
        request(serviceKey, namespace, action, IQ.Type.set, params, result -> target.onComplete(), target::tryOnError);
    }

    /**
     * Builds params from alternating arguments, each key first and cast to String. A List value
     * becomes a JSONArray and anything else, a ready JSONArray included, is put as is. For
     * example, json("index", 0, "count", 20) gives {"index":0,"count":20}, a two-JID list under
     * "jids" gives a two-element array, and json() gives an empty object.
     */
    public static JSONObject json(Object... keysAndValues) {
        JSONObject json = new JSONObject();
        try {
            for (int i = 0; i < keysAndValues.length; i += 2) {
                json.put((String) keysAndValues[i], keysAndValues[i + 1] instanceof List
                        ? new JSONArray((List<?>) keysAndValues[i + 1]) : keysAndValues[i + 1]);
            }
        } catch (JSONException e) {
            // Rethrown unchecked. Params are built before request runs, so this reaches the caller
            // directly rather than its emitter.
            throw new IllegalArgumentException(e);
        }
        return json;
    }

    /**
     * Keys into XMPPManager's service domains, one per server component; each request is addressed
     * to the domain stored under its key. HUB serves both the online count and call control.
     */
    private static final String FOLLOW = "xmpp_follow_service";
    private static final String ANCHOR = "xmpp_anchorlist_service";
    private static final String VIDEO = "xmpp_anchorvideo_service";
    private static final String REPORT = "xmpp_report_service";
    private static final String PUSH = "xmpp_push_service";
    private static final String MATCH = "xmpp_match_service";
    private static final String GIFT = "xmpp_gift_service";
    private static final String HUB = "xmpp_video_service";

    /** Emits the pubsub node the follow names, if any, then completes. */
    public void follow(String jid, ObservableEmitter<String> target) {
        request(FOLLOW, ChatProtocol.NS_FOLLOW, ChatProtocol.FOLLOW, IQ.Type.set, json("jid", jid),
                result -> emitNode(result, target), target::tryOnError);
    }

    public void unFollow(String jid, ObservableEmitter<String> target) {
        request(FOLLOW, ChatProtocol.NS_FOLLOW, ChatProtocol.UNFOLLOW, IQ.Type.set, json("jid", jid),
                result -> emitNode(result, target), target::tryOnError);
    }

    /**
     * A reply with no node, or an empty one, emits no item, so subscribers see zero or one value
     * and then completion.
     */
    private static void emitNode(JSONObject result, ObservableEmitter<String> target) {
        String node = result.optString("node", "");
        if (!node.isEmpty()) {
            target.onNext(node);
        }
        target.onComplete();
    }

    /**
     * A missing "following" field reads as false, so an empty reply means not followed.
     */
    public void getFollowStatus(String jid, SingleEmitter<Boolean> target) {
        get(FOLLOW, ChatProtocol.NS_FOLLOW, ChatProtocol.FOLLOW_STATUS, json("jid", jid),
                result -> target.onSuccess(result.optBoolean("following")), target::tryOnError);
    }

    /**
     * Both counts default to 0 when the reply omits them.
     */
    public void getFollowCount(SingleEmitter<FollowCount> target) {
        get(FOLLOW, ChatProtocol.NS_FOLLOW, ChatProtocol.FOLLOW_COUNT, json(), result -> {
            FollowCount count = new FollowCount();
            count.followers = result.optInt("followers");
            count.following = result.optInt("following");
            target.onSuccess(count);
        }, target::tryOnError);
    }

    public void getFollowerList(int index, int count, SingleEmitter<FollowPage> target) {
        followPage(ChatProtocol.FOLLOWERS, index, count, target);
    }

    public void getFollowingList(int index, int count, SingleEmitter<FollowPage> target) {
        followPage(ChatProtocol.FOLLOWING, index, count, target);
    }

    /**
     * Shared by both follow lists, which differ only in action. A reply with no entries array
     * gives an empty list, and last and hasMore default to 0 and false. An entry without a jid
     * keeps a null jid. An element that is not an object makes getJSONObject throw, which request
     * turns into an error.
     */
    private void followPage(String action, int index, int count, SingleEmitter<FollowPage> target) {
        get(FOLLOW, ChatProtocol.NS_FOLLOW, action, json("index", index, "count", count), result -> {
            FollowPage page = new FollowPage();
            page.entries = new ArrayList<>();
            JSONArray entries = result.optJSONArray("entries");
            for (int i = 0; entries != null && i < entries.length(); i++) {
                JSONObject item = entries.getJSONObject(i);
                FollowEntry entry = new FollowEntry();
                entry.jid = item.optString("jid", null);
                entry.grade = item.optInt("grade");
                page.entries.add(entry);
            }
            page.last = result.optInt("last");
            page.hasMore = result.optBoolean("hasMore");
            target.onSuccess(page);
        }, target::tryOnError);
    }

    /**
     * Sends an empty language string; otherwise this is the same set request as the five-argument
     * form.
     */
    public void setAnchorStatus(AnchorStatus status, String ip, String mode, CompletableEmitter target) {
        setAnchorStatus(status, ip, mode, "", target);
    }

    public void setAnchorStatus(AnchorStatus status, String ip, String mode, String language, CompletableEmitter target) {
        set(ANCHOR, ChatProtocol.NS_ANCHOR, ChatProtocol.SET_STATUS,
                json("status", status.name(), "ip", ip, "mode", mode, "language", language), target);
    }

    /**
     * Same request as setAnchorStatus, but this one reads the reply. The status falls back to the
     * status that was sent, and the time to the local clock in milliseconds, so the event is
     * filled in even from an empty reply.
     */
    public void setAnchorStatusWithSync(AnchorStatus status, String ip, String mode, String language,
            SingleEmitter<StatusSyncEvent> target) {
        request(ANCHOR, ChatProtocol.NS_ANCHOR, ChatProtocol.SET_STATUS, IQ.Type.set,
                json("status", status.name(), "ip", ip, "mode", mode, "language", language), result -> {
                    StatusSyncEvent sync = new StatusSyncEvent();
                    sync.status = ServerEvents.enumValue(AnchorStatus.class, result.optString("status", status.name()));
                    sync.time = result.optLong("time", System.currentTimeMillis());
                    target.onSuccess(sync);
                }, target::tryOnError);
    }

    /**
     * The three anchor queries differ in action and params but share the anchors reply parser
     * below.
     */
    public void getAnchorList(AnchorType anchorType, String ip, String language, SingleEmitter<List<AnchorItem>> target) {
        get(ANCHOR, ChatProtocol.NS_ANCHOR, ChatProtocol.LIST, json("type", anchorType.name(), "ip", ip, "language", language),
                result -> target.onSuccess(anchors(result)), target::tryOnError);
    }

    public void getAnchorStatus(List<String> userJids, SingleEmitter<List<AnchorItem>> target) {
        get(ANCHOR, ChatProtocol.NS_ANCHOR, ChatProtocol.STATUS, json("jids", userJids),
                result -> target.onSuccess(anchors(result)), target::tryOnError);
    }

    public void getExtraAnchors(String ip, SingleEmitter<List<AnchorItem>> target) {
        get(ANCHOR, ChatProtocol.NS_ANCHOR, ChatProtocol.EXTRA, json("ip", ip),
                result -> target.onSuccess(anchors(result)), target::tryOnError);
    }

    /**
     * Each element of the reply's anchors array is parsed by ServerEvents.anchorItem. A missing
     * array gives an empty list rather than an error.
     */
    private static List<AnchorItem> anchors(JSONObject result) throws JSONException {
        List<AnchorItem> list = new ArrayList<>();
        JSONArray anchors = result.optJSONArray("anchors");
        for (int i = 0; anchors != null && i < anchors.length(); i++) {
            list.add(ServerEvents.anchorItem(anchors.getJSONObject(i)));
        }
        return list;
    }

    /**
     * Each type's countryCode and name default to null when absent; a missing types array gives an
     * empty list.
     */
    public void getAnchorHideType(String ip, SingleEmitter<List<AnchorHideType>> target) {
        get(ANCHOR, ChatProtocol.NS_ANCHOR, ChatProtocol.HIDE_TYPES, json("ip", ip), result -> {
            List<AnchorHideType> list = new ArrayList<>();
            JSONArray types = result.optJSONArray("types");
            for (int i = 0; types != null && i < types.length(); i++) {
                JSONObject type = types.getJSONObject(i);
                list.add(new AnchorHideType(type.optString("countryCode", null), type.optString("name", null)));
            }
            target.onSuccess(list);
        }, target::tryOnError);
    }

    /**
     * The array is built here, so json puts it unchanged under types; an empty hideTypes list
     * sends an empty array.
     */
    public void setAnchorHideType(String ip, List<AnchorHideType> hideTypes, CompletableEmitter target) {
        JSONArray types = new JSONArray();
        for (AnchorHideType type : hideTypes) {
            types.put(json("countryCode", type.countryCode, "name", type.name));
        }
        set(ANCHOR, ChatProtocol.NS_ANCHOR, ChatProtocol.SET_HIDE_TYPES, json("ip", ip, "types", types), target);
    }

    public void getPaidUsers(String ip, SingleEmitter<List<PaidUser>> target) {
        get(ANCHOR, ChatProtocol.NS_ANCHOR, ChatProtocol.PAID_USERS, json("ip", ip),
                result -> target.onSuccess(paidUsers(result)), target::tryOnError);
    }

    public void getUserStatus(List<String> userJids, String ip, SingleEmitter<List<PaidUser>> target) {
        get(ANCHOR, ChatProtocol.NS_ANCHOR, ChatProtocol.USER_STATUS, json("jids", userJids, "ip", ip),
                result -> target.onSuccess(paidUsers(result)), target::tryOnError);
    }

    /**
     * Shared by the paid-user and user-status queries, whose replies both use a users array. jid
     * defaults to null, vip to false and the numbers to 0.
     */
    private static List<PaidUser> paidUsers(JSONObject result) throws JSONException {
        List<PaidUser> list = new ArrayList<>();
        JSONArray users = result.optJSONArray("users");
        for (int i = 0; users != null && i < users.length(); i++) {
            JSONObject item = users.getJSONObject(i);
            PaidUser user = new PaidUser();
            user.jid = item.optString("jid", null);
            user.vip = item.optBoolean("vip");
            user.rechargeTime = item.optLong("rechargeTime");
            user.rechargedGems = item.optInt("rechargedGems");
            list.add(user);
        }
        return list;
    }

    /**
     * Each report's time and income are read as longs and the call figures as ints, all 0 when
     * missing.
     */
    public void getWorkReport(String country, String language, SingleEmitter<List<WorkReport>> target) {
        get(ANCHOR, ChatProtocol.NS_ANCHOR, ChatProtocol.WORK_REPORT, json("country", country, "language", language), result -> {
            List<WorkReport> list = new ArrayList<>();
            JSONArray reports = result.optJSONArray("reports");
            for (int i = 0; reports != null && i < reports.length(); i++) {
                JSONObject item = reports.getJSONObject(i);
                WorkReport report = new WorkReport();
                report.time = item.optLong("time");
                report.callCount = item.optInt("callCount");
                report.callMinutes = item.optInt("callMinutes");
                report.income = item.optLong("income");
                list.add(report);
            }
            target.onSuccess(list);
        }, target::tryOnError);
    }

    /**
     * Same LIST action as the anchor list, but sent under the video key and namespace, so it
     * reaches a different component.
     */
    public void getAnchorVideo(String anchorJid, SingleEmitter<List<AnchorVideoInfo>> target) {
        get(VIDEO, ChatProtocol.NS_VIDEO, ChatProtocol.LIST, json("jid", anchorJid), result -> {
            List<AnchorVideoInfo> list = new ArrayList<>();
            JSONArray videos = result.optJSONArray("videos");
            for (int i = 0; videos != null && i < videos.length(); i++) {
                JSONObject item = videos.getJSONObject(i);
                AnchorVideoInfo video = new AnchorVideoInfo(item.optInt("price"), item.optString("cover", null),
                        item.optString("url", null), item.optString("checksum", null));
                video.e = item.optBoolean("unlocked");
                list.add(video);
            }
            target.onSuccess(list);
        }, target::tryOnError);
    }

    /**
     * The whole list goes in one request. It writes the keys getAnchorVideo reads, except
     * unlocked, which is only read.
     */
    public void updateAnchorVideo(List<AnchorVideoInfo> anchorVideoInfoList, CompletableEmitter target) {
        JSONArray videos = new JSONArray();
        for (AnchorVideoInfo video : anchorVideoInfoList) {
            videos.put(json("cover", video.a, "url", video.b, "checksum", video.c, "price", video.d));
        }
        set(VIDEO, ChatProtocol.NS_VIDEO, ChatProtocol.UPDATE, json("videos", videos), target);
    }

    /** Emits the purchased video's URL. */
    public void purchaseVideo(String targetJid, String checkSum, SingleEmitter<String> target) {
        // optString without a fallback gives an empty string when url is missing, so such a reply
        // still succeeds, with "" rather than null.
        request(VIDEO, ChatProtocol.NS_VIDEO, ChatProtocol.PURCHASE, IQ.Type.set, json("jid", targetJid, "checksum", checkSum),
                result -> target.onSuccess(result.optString("url")), target::tryOnError);
    }

    public void reportYou(String jid, String id, String evidence, CompletableEmitter target) {
        set(REPORT, ChatProtocol.NS_REPORT, ChatProtocol.REPORT, json("jid", jid, "id", id, "evidence", evidence), target);
    }

    public void reportMonitor(String peer, String ip, String reason, CompletableEmitter target) {
        set(REPORT, ChatProtocol.NS_REPORT, ChatProtocol.MONITOR, json("peer", peer, "ip", ip, "reason", reason), target);
    }

    /**
     * A get request that, like set, completes on any reply without reading it.
     */
    public void queryReportMonitor(CompletableEmitter target) {
        request(REPORT, ChatProtocol.NS_REPORT, ChatProtocol.MONITOR_QUERY, IQ.Type.get, json(),
                result -> target.onComplete(), target::tryOnError);
    }

    public void reportMonitorLog(String type, String content, String logUrl, CompletableEmitter target) {
        set(REPORT, ChatProtocol.NS_REPORT, ChatProtocol.MONITOR_LOG, json("type", type, "content", content, "log", logUrl), target);
    }

    /**
     * appVersion is sent as a number and the other fields as strings.
     */
    public void enablePush(String token, String language, String packageName, int appVersion, CompletableEmitter target) {
        set(PUSH, ChatProtocol.NS_PUSH, ChatProtocol.ENABLE,
                json("token", token, "language", language, "package", packageName, "version", appVersion), target);
    }

    public void disEnablePush(CompletableEmitter target) {
        set(PUSH, ChatProtocol.NS_PUSH, ChatProtocol.DISABLE, json(), target);
    }

    /**
     * Sent to the hub's domain under the online namespace; a missing count reads as 0.
     */
    public void getOnlineNum(SingleEmitter<Integer> target) {
        get(HUB, ChatProtocol.NS_ONLINE, ChatProtocol.COUNT, json(),
                result -> target.onSuccess(result.optInt("count")), target::tryOnError);
    }

    public void sendAnchorGift(String anchorJid, String giftId, String giftPrice, String source, String sid,
            CompletableEmitter target) {
        set(GIFT, ChatProtocol.NS_GIFT, ChatProtocol.SEND,
                json("jid", anchorJid, "giftId", giftId, "price", giftPrice, "source", source, "sid", sid), target);
    }

    public void matchUsers(String targetSex, String targetRegion, List<String> targetTags, int successfulCallCount,
            int averageCallDuration, int maximumCallDuration, int gems, String pFlag, int versionCode, int userGroup,
            String packageName, SingleEmitter<MatchResult> target) {
        // targetTags is a List, so json sends it as a JSON array; the other values go in as given.
        JSONObject params = json("sex", targetSex, "region", targetRegion, "tags", targetTags, "calls", successfulCallCount,
                "avgDuration", averageCallDuration, "maxDuration", maximumCallDuration, "gems", gems, "p", pFlag,
                "version", versionCode, "group", userGroup, "package", packageName);
        request(MATCH, ChatProtocol.NS_MATCH, ChatProtocol.MATCH, IQ.Type.set, params, result -> {
            MatchResult match = new MatchResult();
            // A missing code reaches enumValue as an empty string.
            match.code = ServerEvents.enumValue(ReplyCode.class, result.optString("code"));
            match.users = new ArrayList<>();
            JSONArray users = result.optJSONArray("users");
            for (int i = 0; users != null && i < users.length(); i++) {
                LoadingUser user = new LoadingUser();
                // id and avatarUrl default to null. An element of users that is not an object
                // fails the whole request.
                user.id = users.getJSONObject(i).optString("id", null);
                user.avatarUrl = users.getJSONObject(i).optString("avatarUrl", null);
                match.users.add(user);
            }
            target.onSuccess(match);
        }, target::tryOnError);
    }

    /** A call control request to the hub (ChatProtocol.NS_CALL). */
    public void callControl(String action, JSONObject params, Result onResult, Consumer<Throwable> onError) {
        // Unlike the typed methods, the raw reply and any failure go straight to the caller's
        // handlers, through the same error routing as every other request.
        request(HUB, ChatProtocol.NS_CALL, action, IQ.Type.set, params, onResult, onError);
    }

    /**
     * Completes on any reply from the match service, without reading it.
     */
    public void matchCancel(CompletableEmitter target) {
        set(MATCH, ChatProtocol.NS_MATCH, ChatProtocol.CANCEL, json(), target);
    }
}
