// Stand-in for the maker's XMPP server components (stubs/server): one XEP-0114 component per
// service domain of the seed, answering the app's service IQs (<query xmlns=NS action=..>JSON
// as co.weldania.xmpp.protocol.ChatProtocol names them): follow (with pubsub nodes on prosody's
// pubsub service), anchor status and lists, anchor videos, report, push, match (MatchResult
// events), gifts, online count and the call hub that relays call control between the two sides.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.w3c.dom.Element;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import standin.State.Account;

public class Services {
    static final String NS_CALL = "urn:weldania:call", NS_EVENT = "urn:weldania:event", NS_SIGNAL = "urn:weldania:signal";
    private static final String PUBSUB = "http://jabber.org/protocol/pubsub";

    /** One call the hub relays. */
    static final class Call {
        String sid, caller, callee, mid;
        boolean accepted, match;
        long start, connected;
    }

    private final State state;
    private final Map<String, Xmpp> links = new ConcurrentHashMap<>();
    final Map<String, Call> calls = new ConcurrentHashMap<>();
    public final Map<String, String> matching = new ConcurrentHashMap<>();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "services timer");
        thread.setDaemon(true);
        return thread;
    });

    public Services(State state) {
        this.state = state;
    }

    /** Connects every service domain of the seed that is no prosody module (pubsub, upload). */
    public Services start(String host, int port, String secret) throws Exception {
        for (Map.Entry<String, String> e : state.components.entrySet()) {
            String domain = e.getValue();
            if (e.getKey().endsWith("Domain") && !links.containsKey(domain) && !domain.startsWith("pubsub.") && !domain.startsWith("upload.")) {
                links.put(domain, Xmpp.component(host, port, domain, secret, this::stanza));
            }
        }
        for (Account anchor : state.anchors()) {
            node(anchor.jid);
        }
        return this;
    }

    public void stop() {
        links.values().forEach(Xmpp::close);
        timer.shutdownNow();
    }

    String domain(String key) {
        return state.components.get(key);
    }

    private void send(String from, String xml) throws Exception {
        Xmpp link = links.get(from.contains("@") ? from.substring(from.indexOf('@') + 1) : from);
        link.send(xml);
    }

    /** A notice as a message from a service: an event (ChatProtocol.EVENT) or call control. */
    void message(String from, String to, String element, String ns, String kindAttr, String kind, String sid, JsonObject json)
            throws Exception {
        send(from, "<message from='" + from + "' to='" + to + "' type='chat'><" + element + " xmlns='" + ns + "' " + kindAttr
                + "='" + kind + "'" + (sid == null ? "" : " sid='" + Xmpp.escape(sid) + "'") + ">"
                + Xmpp.escape(json.toString()) + "</" + element + "></message>");
    }

    void event(String to, String type, JsonObject json) throws Exception {
        message(domain("hubDomain"), to, "event", NS_EVENT, "type", type, null, json);
    }

    void callNotice(String to, String action, String sid, JsonObject json) throws Exception {
        message(domain("hubDomain"), to, "call", NS_CALL, "action", action, sid, json);
    }

    private void stanza(Xmpp link, Element stanza) throws Exception {
        if (!"iq".equals(stanza.getLocalName())) {
            return;
        }
        String type = stanza.getAttribute("type"), id = stanza.getAttribute("id"), from = stanza.getAttribute("from"),
                to = stanza.getAttribute("to");
        if ("result".equals(type) || "error".equals(type)) {
            return;
        }
        String head = "<iq type='%s' id='" + Xmpp.escape(id) + "' from='" + to + "' to='" + Xmpp.escape(from) + "'>";
        Element query = Xmpp.child(stanza, "query");
        if (query != null && "http://jabber.org/protocol/disco#info".equals(query.getNamespaceURI())) {
            link.send(String.format(head, "result") + "<query xmlns='http://jabber.org/protocol/disco#info'>"
                    + "<identity category='component' type='generic' name='" + to + "'/></query></iq>");
            return;
        }
        Account me = state.account(Xmpp.bare(from));
        try {
            if (query == null || query.getNamespaceURI() == null || !query.getNamespaceURI().startsWith("urn:weldania:")) {
                throw new Failure("service-unavailable", "unknown request");
            }
            if (me == null) {
                throw new Failure("not-authorized", "unknown account");
            }
            String text = Xmpp.text(query).trim();
            JsonObject params = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            JsonObject result;
            synchronized (state) {
                result = handle(query.getNamespaceURI(), query.getAttribute("action"), params, me);
            }
            link.send(String.format(head, "result") + "<query xmlns='" + query.getNamespaceURI() + "'>"
                    + Xmpp.escape(result.toString()) + "</query></iq>");
        } catch (Failure f) {
            link.send(String.format(head, "error") + "<error type='cancel'><" + f.condition
                    + " xmlns='urn:ietf:params:xml:ns:xmpp-stanzas'/><text xmlns='urn:ietf:params:xml:ns:xmpp-stanzas'>"
                    + Xmpp.escape(f.getMessage()) + "</text></error></iq>");
        }
    }

    static final class Failure extends Exception {
        final String condition;

        Failure(String condition, String text) {
            super(text);
            this.condition = condition;
        }
    }

    private JsonObject handle(String ns, String action, JsonObject p, Account me) throws Exception {
        JsonObject r = new JsonObject();
        switch (ns.substring("urn:weldania:".length()) + "/" + action) {
            case "follow/follow":
            case "follow/unfollow": {
                Account target = target(p.get("jid"));
                if ("follow".equals(action)) {
                    me.following.add(target.jid);
                } else {
                    me.following.remove(target.jid);
                }
                r.addProperty("node", node(target.jid));
                return r;
            }
            case "follow/status":
                r.addProperty("following", me.following.contains(target(p.get("jid")).jid));
                return r;
            case "follow/count":
                r.addProperty("followers", followers(me).size());
                r.addProperty("following", me.following.size());
                return r;
            case "follow/followers":
            case "follow/following": {
                List<String> all = "followers".equals(action) ? followers(me) : new ArrayList<>(me.following);
                int index = p.has("index") ? p.get("index").getAsInt() : 0, count = p.has("count") ? p.get("count").getAsInt() : 20;
                JsonArray entries = new JsonArray();
                for (int i = Math.max(0, index); i < Math.min(all.size(), index + count); i++) {
                    JsonObject entry = new JsonObject();
                    entry.addProperty("jid", all.get(i));
                    entry.addProperty("grade", state.account(all.get(i)).grade);
                    entries.add(entry);
                }
                r.add("entries", entries);
                r.addProperty("last", index + entries.size());
                r.addProperty("hasMore", index + entries.size() < all.size());
                return r;
            }
            case "anchor/set-status": {
                if (!me.isAnchor()) {
                    throw new Failure("forbidden", "not an anchor");
                }
                setStatus(me, string(p, "status"));
                r.addProperty("status", me.status);
                r.addProperty("time", State.now());
                return r;
            }
            case "anchor/status":
                r.add("anchors", anchors(jids(p.get("jids"))));
                return r;
            case "anchor/list":
            case "anchor/extra": {
                List<String> jids = new ArrayList<>();
                for (Account a : Endpoints.sorted(state.anchors(), a -> a.grade)) {
                    if (Endpoints.statusCode(a) == 1 && ("list".equals(action) || !a.jid.equals(me.jid))) {
                        jids.add(a.jid);
                    }
                }
                r.add("anchors", anchors(jids));
                return r;
            }
            case "anchor/hide-types": {
                JsonArray types = new JsonArray();
                for (String[] place : me.hideTypes) {
                    JsonObject t = new JsonObject();
                    t.addProperty("countryCode", place[0]);
                    t.addProperty("name", place[1]);
                    types.add(t);
                }
                r.add("types", types);
                return r;
            }
            case "anchor/set-hide-types":
                me.hideTypes.clear();
                for (JsonElement t : p.getAsJsonArray("types")) {
                    me.hideTypes.add(new String[]{string(t.getAsJsonObject(), "countryCode"), string(t.getAsJsonObject(), "name")});
                }
                return r;
            case "anchor/paid-users":
            case "anchor/user-status": {
                JsonArray users = new JsonArray();
                List<String> asked = "paid-users".equals(action) ? null : jids(p.get("jids"));
                for (Account a : state.accounts) {
                    boolean wanted = asked == null ? a.paid && !a.isAnchor() && "online".equals(a.status) : asked.contains(a.jid) && "online".equals(a.status);
                    if (wanted) {
                        JsonObject u = new JsonObject();
                        u.addProperty("jid", a.jid);
                        u.addProperty("vip", a.vip);
                        u.addProperty("rechargeTime", a.rechargeTime / 1000);
                        u.addProperty("rechargedGems", a.tycoon);
                        users.add(u);
                    }
                }
                r.add("users", users);
                return r;
            }
            case "anchor/work-report": {
                JsonObject report = new JsonObject();
                report.addProperty("time", State.now());
                report.addProperty("callCount", me.calls);
                report.addProperty("callMinutes", me.callSeconds / 60);
                report.addProperty("income", me.income);
                JsonArray reports = new JsonArray();
                reports.add(report);
                r.add("reports", reports);
                return r;
            }
            case "anchorvideo/list": {
                Account anchor = target(p.get("jid"));
                JsonArray videos = new JsonArray();
                for (State.Video v : anchor.videos) {
                    boolean unlocked = v.price == 0 || anchor == me || me.unlocked.contains(v.checksum);
                    JsonObject video = new JsonObject();
                    video.addProperty("cover", v.cover);
                    video.addProperty("url", unlocked ? v.url : "");
                    video.addProperty("checksum", v.checksum);
                    video.addProperty("price", v.price);
                    video.addProperty("unlocked", unlocked);
                    videos.add(video);
                }
                r.add("videos", videos);
                return r;
            }
            case "anchorvideo/update":
                me.videos.clear();
                for (JsonElement v : p.getAsJsonArray("videos")) {
                    State.Video video = new State.Video();
                    video.cover = string(v.getAsJsonObject(), "cover");
                    video.url = string(v.getAsJsonObject(), "url");
                    video.checksum = string(v.getAsJsonObject(), "checksum");
                    video.price = v.getAsJsonObject().has("price") ? v.getAsJsonObject().get("price").getAsInt() : 0;
                    me.videos.add(video);
                }
                return r;
            case "anchorvideo/purchase": {
                Account anchor = target(p.get("jid"));
                for (State.Video v : anchor.videos) {
                    if (v.checksum.equals(string(p, "checksum"))) {
                        if (!me.unlocked.contains(v.checksum)) {
                            if (!state.charge(me, v.price)) {
                                throw new Failure("payment-required", "balance short of " + v.price);
                            }
                            anchor.income += v.price;
                            me.unlocked.add(v.checksum);
                        }
                        r.addProperty("url", v.url);
                        return r;
                    }
                }
                throw new Failure("item-not-found", "no such video");
            }
            case "report/report":
            case "report/monitor":
            case "report/monitor-log":
                me.reports.add(action + " " + p);
                return r;
            case "report/monitor-query":
                return r;
            case "push/enable":
                me.pushEnabled = true;
                me.pushToken = string(p, "token");
                return r;
            case "push/disable":
                me.pushEnabled = false;
                return r;
            case "match/match":
                return match(me, p);
            case "match/cancel":
                matching.remove(me.jid);
                return r;
            case "gift/send": {
                Account anchor = target(p.get("jid"));
                State.Gift gift = state.gift(string(p, "giftId"));
                if (gift == null) {
                    throw new Failure("item-not-found", "no such gift");
                }
                if (gift.vipOnly && !me.vip || !state.charge(me, gift.gemsPrice)) {
                    throw new Failure("payment-required", "balance short of " + gift.gemsPrice);
                }
                me.sentGifts.merge(gift.id, 1, Integer::sum);
                anchor.receivedGifts.merge(gift.id, 1, Integer::sum);
                anchor.charms += gift.gemsPrice;
                anchor.income += gift.gemsPrice;
                return r;
            }
            case "online/count": {
                int count = 0;
                for (Account a : state.accounts) {
                    count += "online".equals(a.status) || Endpoints.statusCode(a) == 1 && a.isAnchor() ? 1 : 0;
                }
                r.addProperty("count", count);
                return r;
            }
            case "call/invite":
                return invite(me, p);
            default:
                if (ns.equals(NS_CALL)) {
                    control(me, action, p);
                    return r;
                }
                throw new Failure("feature-not-implemented", ns + " " + action);
        }
    }

    /** The anchor's status node on prosody's pubsub service (created at start, published on changes). */
    private String node(String jid) throws Exception {
        String node = "status/" + jid;
        if (state.nodes.add(node)) {
            send(domain("followDomain"), "<iq type='set' id='n" + node.hashCode() + "' from='" + domain("followDomain") + "' to='"
                    + domain("centerPubsubDomain") + "'><pubsub xmlns='" + PUBSUB + "'><create node='" + Xmpp.escape(node) + "'/></pubsub></iq>");
        }
        return node;
    }

    void setStatus(Account anchor, String status) throws Exception {
        anchor.status = status;
        String node = node(anchor.jid);
        send(domain("followDomain"), "<iq type='set' id='p" + System.nanoTime() + "' from='" + domain("followDomain") + "' to='"
                + domain("centerPubsubDomain") + "'><pubsub xmlns='" + PUBSUB + "'><publish node='" + Xmpp.escape(node)
                + "'><item id='status'><status xmlns='urn:weldania:anchor'>" + status + "</status></item></publish></pubsub></iq>");
        JsonObject json = new JsonObject();
        json.addProperty("jid", anchor.jid);
        json.addProperty("status", status);
        for (String follower : followers(anchor)) {
            event(follower, "AnchorStatusNotify", json);
        }
    }

    private List<String> followers(Account account) {
        List<String> list = new ArrayList<>();
        for (Account a : state.accounts) {
            if (a.following.contains(account.jid)) {
                list.add(a.jid);
            }
        }
        return list;
    }

    private JsonArray anchors(List<String> jids) {
        JsonArray anchors = new JsonArray();
        for (String jid : jids) {
            Account a = state.account(jid);
            if (a != null) {
                JsonObject o = new JsonObject();
                o.addProperty("jid", a.jid);
                o.addProperty("status", a.status);
                anchors.add(o);
            }
        }
        return anchors;
    }

    private Account target(JsonElement jid) throws Failure {
        Account a = jid == null ? null : state.account(jid.getAsString());
        if (a == null) {
            throw new Failure("item-not-found", "no account " + jid);
        }
        return a;
    }

    private static List<String> jids(JsonElement array) {
        List<String> list = new ArrayList<>();
        if (array != null && array.isJsonArray()) {
            array.getAsJsonArray().forEach(e -> list.add(e.getAsString()));
        }
        return list;
    }

    static String string(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** A match: paid filters need gems; an available anchor is found and announced as a MatchResult event. */
    private JsonObject match(Account me, JsonObject p) throws Exception {
        JsonObject r = new JsonObject();
        String sex = string(p, "sex");
        boolean filtered = !sex.isEmpty() && !"all".equalsIgnoreCase(sex) && !"both".equalsIgnoreCase(sex);
        if (filtered && me.gems < state.matchFilterPrice) {
            r.addProperty("code", "paymentRequired");
            return r;
        }
        r.addProperty("code", "success");
        JsonArray users = new JsonArray();
        Account found = null;
        for (Account a : Endpoints.sorted(state.anchors(), a -> a.grade)) {
            if (Endpoints.statusCode(a) == 1 && !a.jid.equals(me.jid)) {
                JsonObject u = new JsonObject();
                u.addProperty("id", a.jid);
                u.addProperty("avatarUrl", Endpoints.or(a.avatarUrl, ""));
                users.add(u);
                found = found == null ? a : found;
            }
        }
        r.add("users", users);
        String mid = "m" + state.secret();
        matching.put(me.jid, mid);
        if (me.isAnchor()) {
            // A quick-chat anchor's request queues her for users' calls: no anchor is matched to her.
            return r;
        }
        Account anchor = found;
        timer.schedule(() -> {
            try {
                if (!mid.equals(matching.remove(me.jid))) {
                    return;
                }
                JsonObject result = new JsonObject();
                result.addProperty("resultType", anchor == null ? "unMatched" : "success");
                if (anchor != null) {
                    result.addProperty("rtcType", anchor.role == 101 ? "qc" : "anchor");
                    result.addProperty("jid", anchor.jid);
                    result.addProperty("callerJid", me.jid);
                    result.addProperty("mid", mid);
                    result.addProperty("callerMatchId", mid + "-1");
                    result.addProperty("calleeMatchId", mid + "-2");
                }
                event(me.jid, "MatchResult", result);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, 2, TimeUnit.SECONDS);
        return r;
    }

    /** A call invite: the hub names the call and rings the callee. */
    private JsonObject invite(Account me, JsonObject p) throws Exception {
        Account callee = target(p.get("callee"));
        boolean match = p.has("match") && p.get("match").getAsBoolean();
        if (!me.isAnchor() && callee.isAnchor() && !match && me.gems < callee.price
                && !(me.paid && me.freeCallsUsed < state.paidUserFreeCalls)) {
            throw new Failure("payment-required", "balance short of " + callee.price);
        }
        Call call = new Call();
        call.sid = "c" + state.secret();
        call.caller = me.jid;
        call.callee = callee.jid;
        call.match = match;
        call.start = State.now();
        calls.put(call.sid, call);
        JsonObject notice = new JsonObject();
        for (String key : new String[]{"caller", "callee", "type", "streams", "source"}) {
            notice.addProperty(key, string(p, key));
        }
        notice.addProperty("caller", me.jid);
        if (Endpoints.statusCode(callee) == 1 || matching.containsKey(callee.jid)) {
            callNotice(callee.jid, "invite", call.sid, notice);
        } else {
            // A busy or offline callee takes no call: the hub rejects it, as a busy anchor's app does.
            calls.remove(call.sid);
            timer.schedule(() -> {
                callNotice(me.jid, "reject", call.sid, new JsonObject());
                return null;
            }, 1, TimeUnit.SECONDS);
        }
        timer.schedule(() -> {
            if (calls.containsKey(call.sid) && !call.accepted) {
                end(call, "timeout", new JsonObject(), null);
            }
        }, 60, TimeUnit.SECONDS);
        JsonObject r = new JsonObject();
        r.addProperty("sid", call.sid);
        return r;
    }

    private void control(Account me, String action, JsonObject p) throws Exception {
        if ("match-cancel".equals(action)) {
            callNotice(target(p.get("jid")).jid, "match-cancel", string(p, "sid"), new JsonObject());
            return;
        }
        Call call = calls.get(string(p, "sid"));
        if (call == null || !me.jid.equals(call.caller) && !me.jid.equals(call.callee)) {
            throw new Failure("item-not-found", "no call " + string(p, "sid"));
        }
        String other = me.jid.equals(call.caller) ? call.callee : call.caller;
        JsonObject json = new JsonObject();
        switch (action) {
            case "accept":
                call.accepted = true;
                JsonObject ice = new JsonObject();
                JsonArray servers = new JsonArray();
                for (Map<String, String> s : state.iceServers) {
                    JsonObject server = new JsonObject();
                    s.forEach(server::addProperty);
                    servers.add(server);
                }
                ice.add("servers", servers);
                callNotice(call.caller, "ice", call.sid, ice);
                callNotice(call.callee, "ice", call.sid, ice);
                for (String jid : new String[]{call.caller, call.callee}) {
                    if (state.account(jid).isAnchor()) {
                        setStatus(state.account(jid), "busy");
                    }
                }
                break;
            case "reject":
            case "cancel":
                end(call, action, json, other);
                break;
            case "rtc-connect":
                call.connected = call.connected == 0 ? State.now() : call.connected;
                break;
            case "terminate":
                json.addProperty("reason", string(p, "reason"));
                end(call, "terminate", json, other);
                break;
            case "blur":
                json.addProperty("blur", p.has("blur") && p.get("blur").getAsBoolean());
                callNotice(other, "blur", call.sid, json);
                break;
            case "vip-request":
                json.addProperty("status", "REQUEST");
                callNotice(other, "vip", call.sid, json);
                break;
            case "vip-response":
                json.addProperty("status", p.has("accept") && p.get("accept").getAsBoolean() ? "ACCEPT" : "REJECT");
                callNotice(other, "vip", call.sid, json);
                break;
            case "vip-info":
                json.addProperty("support", p.has("support") && p.get("support").getAsBoolean());
                callNotice(other, "vip-info", call.sid, json);
                break;
            case "vip-charge": {
                Account anchor = state.account(call.callee);
                if (!state.charge(state.account(call.caller), anchor.vipChatPrice)) {
                    throw new Failure("payment-required", "balance short of " + anchor.vipChatPrice);
                }
                anchor.income += anchor.vipChatPrice;
                break;
            }
            case "match-flash":
                call.match = true;
                break;
            default:
                throw new Failure("feature-not-implemented", action);
        }
    }

    /**
     * Ends a call and tells the other side (or both, for a timeout); an established call is charged
     * per started minute at the anchor's price, as far as the caller's balance goes.
     */
    private void end(Call call, String action, JsonObject json, String other) {
        if (calls.remove(call.sid) == null) {
            return;
        }
        try {
            for (String jid : other == null ? new String[]{call.caller, call.callee} : new String[]{other}) {
                callNotice(jid, action, call.sid, json);
            }
            synchronized (state) {
                Account caller = state.account(call.caller), callee = state.account(call.callee);
                if (call.connected > 0) {
                    int seconds = (int) ((State.now() - call.connected) / 1000);
                    long price = callee.isAnchor() && !caller.isAnchor() && !call.match ? (long) callee.price * (seconds / 60 + 1) : 0;
                    if (price > 0 && caller.paid && caller.freeCallsUsed < state.paidUserFreeCalls) {
                        caller.freeCallsUsed++;
                        price = seconds > state.paidUserFreeCallSeconds ? (long) callee.price * ((seconds - state.paidUserFreeCallSeconds) / 60 + 1) : 0;
                    }
                    price = Math.min(price, caller.gems);
                    state.charge(caller, price);
                    callee.income += price;
                    for (Account a : new Account[]{caller, callee}) {
                        a.calls++;
                        a.callSeconds += seconds;
                    }
                }
                for (Account a : new Account[]{caller, callee}) {
                    if (a.isAnchor() && "busy".equals(a.status)) {
                        setStatus(a, "idle");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
