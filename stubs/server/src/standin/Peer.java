// Stand-in call peer (stubs/server): logs seed accounts in to the chat server and plays the other
// side of the app's calls. Called, it accepts the hub's invite and answers the media signalling
// (chat-invitation -> chat-accepted, stream-type, offer -> answer and a candidate); dialling
// (dial), it invites through the hub and makes the offer and a candidate once the app accepted; a test
// makes the anchor answer the app's VIP chat request (answerVip).
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.w3c.dom.Element;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.State.Account;

public class Peer {
    private final State state;
    private final String host;
    private final int port;
    private final Map<String, Xmpp> links = new ConcurrentHashMap<>();
    /** call sid -> the app's JID, for calls this peer dialled */
    private final Map<String, String> dialled = new ConcurrentHashMap<>();
    /** call sids whose VIP chat request (the hub's "vip" notice) reached the anchor */
    public final Set<String> vipRequests = ConcurrentHashMap.newKeySet();
    /** anchor's asks for a gift (type 19) that reached a seed account the peer holds: {anchor, account, gift-id} */
    public final List<String[]> asks = new CopyOnWriteArrayList<>();
    /** texts (type 0) that reached a seed account the peer holds (e.g. the manager Kai): {sender, account, text} */
    public final List<String[]> texts = new CopyOnWriteArrayList<>();

    public Peer(State state, String host, int port) {
        this.state = state;
        this.host = host;
        this.port = port;
    }

    /** Logs in every seed anchor that is not offline, and each seed user once to publish its vCard (holding one that is not offline: the manager Kai). */
    public Peer start() throws Exception {
        for (Account anchor : state.anchors()) {
            if (!"offline".equals(anchor.status)) {
                connect(anchor.jid);
            }
        }
        for (Account user : state.accounts) {
            if (!user.isAnchor()) {
                connect(user.jid);
                if ("offline".equals(user.status)) {
                    release(user.jid);
                }
            }
        }
        return this;
    }

    public void stop() {
        links.values().forEach(Xmpp::close);
    }

    public Xmpp connect(String jid) throws Exception {
        Account account = state.account(jid);
        Xmpp link = links.get(account.jid);
        if (link == null) {
            state.accountSink.save(account);
            link = Xmpp.client(host, port, state.domain, account.local(), account.token, "peer", this::stanza);
            link.send("<iq type='set' id='vcard'><vCard xmlns='vcard-temp'><NICKNAME>" + Xmpp.escape(account.nickName) + "</NICKNAME>"
                    + "<AVATAR_URL>" + Xmpp.escape(String.valueOf(account.avatarUrl)) + "</AVATAR_URL>"
                    + "<COUNTRY>" + Xmpp.escape(account.countryCode == null ? "" : account.countryCode) + "</COUNTRY></vCard></iq>");
            links.put(account.jid, link);
        }
        return link;
    }

    /** The account signed in through the API: the app drives it now, not the peer. */
    public void release(String jid) {
        Xmpp link = links.remove(jid);
        if (link != null) {
            link.close();
        }
    }

    /** A test's call: the seed account from calls the app's account to (e.g. an anchor in waiting mode). */
    public void dial(String from, String to) throws Exception {
        Xmpp link = connect(from);
        JsonObject params = new JsonObject();
        params.addProperty("caller", link.jid);
        params.addProperty("callee", state.account(to).jid);
        params.addProperty("type", "P2P");
        params.addProperty("streams", "VIDEO");
        params.addProperty("source", "peer");
        query(link, "dial " + to, params.toString());
    }

    /** A test's anchor answers the app's VIP chat request, as the anchor app's responseVipChat does. */
    public void answerVip(String from, String sid, boolean accept) throws Exception {
        JsonObject params = new JsonObject();
        params.addProperty("sid", sid);
        params.addProperty("accept", accept);
        query(connect(from), "vip-response " + sid, params.toString());
    }

    private void query(Xmpp link, String id, String json) throws Exception {
        String action = id.substring(0, id.indexOf(' '));
        link.send("<iq type='set' id='" + Xmpp.escape(id) + "' to='" + state.components.get("hubDomain") + "'><query xmlns='"
                + Services.NS_CALL + "' action='" + ("dial".equals(action) ? "invite" : action) + "'>" + Xmpp.escape(json)
                + "</query></iq>");
    }

    private void signal(Xmpp link, String to, String sid, JsonObject json) throws Exception {
        link.send("<message to='" + Xmpp.escape(to) + "' type='chat'><signal xmlns='" + Services.NS_SIGNAL + "' sid='"
                + Xmpp.escape(sid) + "'>" + Xmpp.escape(json.toString()) + "</signal></message>");
    }

    private void stanza(Xmpp link, Element stanza) throws Exception {
        String from = Xmpp.bare(stanza.getAttribute("from"));
        Element query = Xmpp.child(stanza, "query");
        if ("iq".equals(stanza.getLocalName()) && "result".equals(stanza.getAttribute("type")) && query != null
                && stanza.getAttribute("id").startsWith("dial ")) {
            String sid = JsonParser.parseString(Xmpp.text(query)).getAsJsonObject().get("sid").getAsString();
            dialled.put(sid, state.account(stanza.getAttribute("id").substring(5)).jid);
            return;
        }
        Element call = Xmpp.child(stanza, "call"), signal = Xmpp.child(stanza, "signal");
        if (call != null) {
            String sid = call.getAttribute("sid");
            JsonObject sidJson = new JsonObject();
            sidJson.addProperty("sid", sid);
            switch (call.getAttribute("action")) {
                case "invite":
                    query(link, "accept " + sid, sidJson.toString());
                    break;
                case "ice":
                    if (dialled.containsKey(sid)) {
                        signal(link, dialled.get(sid), sid, message("chat-invitation"));
                    }
                    break;
                case "vip":
                    vipRequests.add(sid);
                    break;
                default:
                    dialled.remove(sid);
                    break;
            }
            return;
        }
        Element message = Xmpp.child(stanza, "data");
        if (message != null && "13".equals(message.getAttribute("type"))) {
            // A gift message to the anchor: the server charges the sender, as "gift/send" does.
            State.Gift gift = state.gift(Services.string(JsonParser.parseString(Xmpp.text(message)).getAsJsonObject(), "gift-id"));
            Account sender = state.account(from), anchor = state.account(link.jid);
            if (gift != null && (!gift.vipOnly || sender.vip) && state.charge(sender, gift.gemsPrice)) {
                sender.sentGifts.merge(gift.id, 1, Integer::sum);
                anchor.receivedGifts.merge(gift.id, 1, Integer::sum);
                anchor.charms += gift.gemsPrice;
                anchor.income += gift.gemsPrice;
            }
        }
        if (message != null && "19".equals(message.getAttribute("type"))) {
            asks.add(new String[]{from, link.jid, Services.string(JsonParser.parseString(Xmpp.text(message)).getAsJsonObject(), "gift-id")});
        }
        if (message != null && "0".equals(message.getAttribute("type"))) {
            texts.add(new String[]{from, link.jid, Services.string(JsonParser.parseString(Xmpp.text(message)).getAsJsonObject(), "text")});
        }
        if (message != null && java.util.Arrays.asList("0", "2", "3", "6", "16").contains(message.getAttribute("type"))) {
            // A chat message (text, picture, voice, sticker, video) to an anchor with a message price, out of a call:
            // the server takes a free message, else the price in gems, from a sender who is not VIP, as the app
            // deducts it (MessageChatFragment.consumeMessageQuota).
            Account sender = state.account(from), anchor = state.account(link.jid);
            if (sender != null && !sender.vip && anchor.msgPrice > 0 && !"busy".equals(anchor.status)) {
                if (sender.freeMsgs > 0) {
                    sender.freeMsgs--;
                } else {
                    state.charge(sender, anchor.msgPrice);
                }
            }
        }
        if (signal == null) {
            return;
        }
        String sid = signal.getAttribute("sid");
        JsonObject json = JsonParser.parseString(Xmpp.text(signal)).getAsJsonObject();
        JsonObject data = json.has("data") && json.get("data").isJsonObject() ? json.getAsJsonObject("data") : new JsonObject();
        switch (Services.string(json, "type")) {
            case "chat-invitation":
                signal(link, from, sid, message("chat-accepted"));
                break;
            case "chat-accepted":
                signal(link, from, sid, sdp("offer", null, link.jid));
                signal(link, from, sid, candidate());
                break;
            case "stream-type": {
                JsonObject reply = new JsonObject(), stream = new JsonObject();
                stream.addProperty("streamId", "stream-" + link.jid);
                stream.addProperty("type", "camera");
                reply.addProperty("type", "stream-type");
                reply.add("data", stream);
                signal(link, from, sid, reply);
                break;
            }
            case "chat-signal":
                if ("offer".equals(Services.string(data, "type"))) {
                    signal(link, from, sid, sdp("answer", Services.string(data, "sdp"), link.jid));
                    signal(link, from, sid, candidate());
                }
                break;
            default:
                break;
        }
    }

    private static JsonObject message(String type) {
        JsonObject json = new JsonObject(), ua = new JsonObject();
        ua.addProperty("sdk", "stand-in peer");
        json.addProperty("type", type);
        json.add("ua", ua);
        return json;
    }

    /** The peer's one (loopback host) ICE candidate, sent after its offer or its answer. */
    private static JsonObject candidate() {
        JsonObject candidate = new JsonObject();
        candidate.addProperty("type", "candidates");
        candidate.addProperty("sdpMid", "0");
        candidate.addProperty("sdpMLineIndex", 0);
        candidate.addProperty("candidate", "candidate:1 1 udp 2122260223 127.0.0.1 9 typ host");
        return wrap(candidate);
    }

    private static JsonObject wrap(JsonObject data) {
        JsonObject json = new JsonObject();
        json.addProperty("type", "chat-signal");
        json.add("data", data);
        return json;
    }

    /** An offer, or the answer to one: the offer's media sections, sent back as receive-and-send. */
    private static JsonObject sdp(String type, String offer, String jid) {
        StringBuilder sdp = new StringBuilder("v=0\r\no=- " + Math.abs(jid.hashCode()) + " 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n");
        if (offer != null && offer.contains("m=")) {
            for (String line : offer.split("\r?\n")) {
                if (line.startsWith("m=") || line.startsWith("a=rtpmap") || line.startsWith("a=mid") || line.startsWith("c=")) {
                    sdp.append(line).append("\r\n");
                }
            }
        } else {
            sdp.append("m=audio 9 UDP/TLS/RTP/SAVPF 111\r\nc=IN IP4 127.0.0.1\r\na=mid:0\r\na=rtpmap:111 opus/48000/2\r\n");
            sdp.append("m=video 9 UDP/TLS/RTP/SAVPF 96\r\nc=IN IP4 127.0.0.1\r\na=mid:1\r\na=rtpmap:96 VP8/90000\r\n");
        }
        sdp.append("a=sendrecv\r\n");
        JsonObject data = new JsonObject();
        data.addProperty("type", type);
        data.addProperty("sdp", sdp.toString());
        return wrap(data);
    }
}
