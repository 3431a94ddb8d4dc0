/*
 * Runs the call lifecycle over XMPP as one shared instance. init must run first: it stores the
 * context and a main-thread handler and registers the listeners that feed onCallNotice and
 * onSignal. Requests go to the hub through callControl, and the calls map keyed by sid lets
 * notices and signals find their Call. Notices for a sid not yet in the map are queued in
 * earlyNotices and replayed when the invite result gives the caller's call that sid; the
 * earlyNotices lock keeps that lookup-or-queue step and the rename-and-drain step apart. end moves
 * a call to a terminal state and reports it at most once.
 */
package co.weldania.xmpp.webrtc.xmpp;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import co.weldania.xmpp.XMPPIQManager;
import co.weldania.xmpp.XMPPManager;
import co.weldania.xmpp.protocol.ChatProtocol;
import co.weldania.xmpp.protocol.JsonExtension;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Call control over XMPP. Requests go to the hub (ChatProtocol.NS_CALL IQs); the hub's notices
 * (invite, ice, reject, cancel, timeout, terminate, blur, vip...) move the calls on and reach each
 * call's listener. An incoming invite is announced by the ordered broadcast
 * com.topu.chatsdkxmppadapter_action_callin (extra call_sid); a peer leaving a match chat by
 * com.topu.chatsdkxmppadapter_next_match.
 */
public class XMPPCallManager {
    public static final String ACTION_CALL_IN = "com.topu.chatsdkxmppadapter_action_callin";
    public static final String ACTION_NEXT_MATCH = "com.topu.chatsdkxmppadapter_next_match";
    public static final String EXTRA_CALL_SID = "call_sid";

    private static final XMPPCallManager INSTANCE = new XMPPCallManager();

    /** Set while the random-match screen is open: invites then say they are match calls. */
    public boolean isMatchCall;
    /** How long a match call may ring before it is cancelled, in ms. */
    public int matchCallTimeOut = 40000;

    /**
     * Concurrent because notice threads, IQ result callbacks and the UI all use it. This class
     * removes an entry only when renaming a call's sid in the invite result, so ended calls stay
     * in the map.
     */
    private final Map<String, Call> calls = new ConcurrentHashMap<>();
    /**
     * Hub notices for a sid no call has yet: the invite's result (which gives the caller's call the
     * hub's sid) runs on another thread than the notices and may come after the callee's accept.
     */
    private final Map<String, List<JsonExtension>> earlyNotices = new HashMap<>();
    /**
     * Null until init runs; onCallNotice's broadcasts and sendP2pCall's match timer depend on
     * them.
     */
    private Context context;
    private Handler handler;
    private String clientIP;

    public static XMPPCallManager shared() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
        this.handler = new Handler(Looper.getMainLooper());
        XMPPManager.shared().setExtensionListener(ChatProtocol.NS_CALL, (from, notice) -> onCallNotice(notice));
        XMPPManager.shared().setExtensionListener(ChatProtocol.NS_SIGNAL, this::onSignal);
    }

    public void setClientIP(String clientIP) {
        this.clientIP = clientIP;
    }

    public Call getCallById(String sid) {
        // The null check is needed because ConcurrentHashMap.get throws on a null key.
        return sid == null ? null : calls.get(sid);
    }

    public Call getChatCallByMid(String mid) {
        for (Call call : calls.values()) {
            // Returns the first match in map iteration order; a null mid never matches anything.
            if (mid != null && mid.equals(call.getMid())) {
                return call;
            }
        }
        return null;
    }

    /** True while another call than sid is still under way. */
    public boolean isNeedReject(String sid) {
        for (Call call : calls.values()) {
            // With "s1" connected and "s2" ringing, isNeedReject("s2") is true. Ended calls still
            // in the map do not count.
            if (!call.getSid().equals(sid) && !call.isCallEnded()) {
                return true;
            }
        }
        return false;
    }

    public void sendP2pCall(Call call) {
        sendP2pCall(call, 0, 0, 0);
    }

    /** Invites the callee through the hub; the hub's sid replaces the call's own. */
    public void sendP2pCall(Call call, int primeGrade, int anchorGrade, int superstar) {
        // Stored under the call's own random sid until the hub's sid arrives, so getCallById works
        // for the caller in the meantime.
        calls.put(call.getSid(), call);
        call.setCallState(Call.CallState.CALLING);
        JSONObject params = XMPPIQManager.json("sid", call.getSid(), "caller", call.getCaller(), "callee", call.getCallee(),
                "type", call.getCallType().name(), "streams", call.getCallStreams().name(), "source", call.getCallSource(),
                "match", isMatchCall, "ip", clientIP, "primeGrade", primeGrade, "anchorGrade", anchorGrade,
                "superstar", superstar);
        XMPPIQManager.share().callControl("invite", params, result -> {
            String oldSid = call.getSid();
            // If the result has no sid, the current one is kept and setSid does nothing.
            String sid = result.optString(ChatProtocol.SID, oldSid);
            List<JsonExtension> early;
            // onCallNotice takes the same lock for its lookup, so each notice either finds the
            // call under the new sid or is queued before this drain; no notice falls between the
            // two.
            synchronized (earlyNotices) {
                calls.remove(oldSid);
                call.setSid(sid);
                calls.put(sid, call);
                early = earlyNotices.remove(sid);
            }
            if (early != null) {
                // Queued notices are replayed in arrival order on the result callback's thread.
                early.forEach(this::onCallNotice);
            }
        }, e -> end(call, "error", String.valueOf(e.getMessage()), false));
        if (isMatchCall) {
            // Runs on the main looper and checks the state when it fires, so a call that was
            // accepted or ended is left alone. The cancel uses the call's sid at firing time.
            handler.postDelayed(() -> {
                if (call.getCallState() == Call.CallState.CALLING || call.getCallState() == Call.CallState.RINGING) {
                    control("cancel", call.getSid());
                    end(call, "timeout", "", false);
                }
            }, matchCallTimeOut);
        }
    }

    public void sendCallAccept(String sid) {
        Call call = getCallById(sid);
        if (call != null) {
            // The state is set before the request goes out, and the request is sent even when no
            // local call matches.
            call.setCallState(Call.CallState.ACCEPT);
        }
        control("accept", sid);
    }

    public void sendCallReject(String sid) {
        // The hub is told here, so end is called with notifyHub false to avoid a second terminate.
        control("reject", sid);
        Call call = getCallById(sid);
        if (call != null) {
            end(call, "self_reject", "", false);
        }
    }

    public void sendCallCancel(String sid) {
        control("cancel", sid);
        Call call = getCallById(sid);
        if (call != null) {
            end(call, "self_cancel", "", false);
        }
    }

    public void sendRtcConnect(String sid) {
        control("rtc-connect", sid);
    }

    public void sendRtcTerminate(String sid) {
        Call call = getCallById(sid);
        if (call != null) {
            // For a known call, end sends the terminate with the reason; for an unknown sid, only
            // a bare terminate is sent.
            end(call, "send_terminate", "", true);
        } else {
            control("terminate", sid);
        }
    }

    public void sendBlur(String sid, boolean blur) {
        control("blur", sid, "blur", blur);
    }

    public void requestVipChat(String sid) {
        control("vip-request", sid);
    }

    public void responseVipChat(String sid, boolean accept) {
        control("vip-response", sid, "accept", accept);
    }

    public void sendVipChatExchangeInfo(String sid, boolean support) {
        control("vip-info", sid, "support", support);
    }

    public void startVipCallCharge(String sid) {
        control("vip-charge", sid);
    }

    public void sendMatchToFlash(String sid) {
        control("match-flash", sid);
    }

    /** Tells the match's other side that this side left the match chat. */
    public void sendMatchChatCancel(Call call, String mid) {
        control("match-cancel", call.getSid(), "jid", call.getPeer(), "mid", mid);
    }

    private void control(String action, String sid, Object... extra) {
        // Extra must alternate keys and values. For example, extra {"blur", true} gives {sid-key,
        // sid, "blur", true}, so the sid pair always comes first.
        Object[] keysAndValues = new Object[extra.length + 2];
        keysAndValues[0] = ChatProtocol.SID;
        keysAndValues[1] = sid;
        System.arraycopy(extra, 0, keysAndValues, 2, extra.length);
        // Results are ignored, and failures are only printed.
        XMPPIQManager.share().callControl(action, XMPPIQManager.json(keysAndValues), result -> {
        }, Throwable::printStackTrace);
    }

    /**
     * Ends a call: before it was established as an error, after as a termination; the hub is told
     * when notifyHub.
     */
    void end(Call call, String reason, String detail, boolean notifyHub) {
        Call.CallState state;
        // Any reason not listed, such as "rtc_disconnected", "busy" or "send_terminate", maps to
        // TERMINATE.
        switch (reason) {
            case "rejected":
            case "self_reject":
                state = Call.CallState.REJECT;
                break;
            case "canceled":
            case "self_cancel":
                state = Call.CallState.CANCEL;
                break;
            case "timeout":
                state = Call.CallState.TIMEOUT;
                break;
            case "error":
                state = Call.CallState.ERROR;
                break;
            default:
                state = Call.CallState.TERMINATE;
                break;
        }
        boolean established;
        // Locking on the call means that when a hub terminate and a local hang-up race, only the
        // first one passes the ended check and reports.
        synchronized (call) {
            if (call.isCallEnded()) {
                return;
            }
            // Read before the state is overwritten; only onCallEstablished sets CONNECTED.
            established = call.getCallState() == Call.CallState.CONNECTED;
            call.setCallState(state);
        }
        if (notifyHub) {
            // The hub is told after the local state has already ended, and it is told even when
            // there is no listener.
            control("terminate", call.getSid(), "reason", reason);
        }
        ICallListener listener = call.getCallListener();
        if (listener == null) {
            return;
        }
        long now = System.currentTimeMillis();
        // With start 1000, established 4000 and now 64000, onCallTerminate gets a chat time of
        // 60000 and a connect time of 3000. A call that never connected gets onCallError with the
        // 63000 ms since start.
        if (established) {
            listener.onCallTerminate(call.getSid(), now - call.establishedTime, reason, detail,
                    call.establishedTime - call.startTime);
        } else {
            listener.onCallError(call.getSid(), reason, detail, now - call.startTime);
        }
    }

    /** A notice from the hub about a call. */
    public void onCallNotice(JsonExtension notice) {
        JSONObject data = notice.payload();
        String sid = notice.sid;
        // The callee-side call is created under the invite's sid. It is stored and set to RINGING
        // before the broadcast, so a receiver can look it up by call_sid.
        if ("invite".equals(notice.kind)) {
            Call call = new Call(data.optString("caller"), data.optString("callee"), Call.CallType.P2P,
                    Call.CallStreams.VIDEO, data.optString("source"));
            call.setSid(sid);
            call.setCallRole(Call.CallRole.P2P_CALLEE);
            // A missing mid stays null, so getChatCallByMid never matches this call.
            call.setMid(data.optString("mid", null));
            calls.put(call.getSid(), call);
            call.setCallState(Call.CallState.RINGING);
            Intent intent = new Intent(ACTION_CALL_IN);
            intent.setPackage(context.getPackageName());
            intent.putExtra(EXTRA_CALL_SID, call.getSid());
            // The intent is limited to this app's package; being ordered, receivers get it one
            // after another.
            context.sendOrderedBroadcast(intent, null);
            return;
        }
        if ("match-cancel".equals(notice.kind)) {
            Intent intent = new Intent(ACTION_NEXT_MATCH);
            intent.setPackage(context.getPackageName());
            context.sendOrderedBroadcast(intent, null);
            return;
        }
        Call call;
        synchronized (earlyNotices) {
            call = getCallById(sid);
            if (call == null) {
                // Queued until sendP2pCall's invite result gives some call this sid; that result
                // is the only place the queue is drained.
                earlyNotices.computeIfAbsent(sid, key -> new ArrayList<>()).add(notice);
                return;
            }
        }
        ICallListener listener = call.getCallListener();
        switch (notice.kind) {
            case "ice":
                List<Call.IceServer> servers = new ArrayList<>();
                JSONArray list = data.optJSONArray("servers");
                // A missing servers array gives an empty list, and a missing field in an entry
                // becomes "".
                for (int i = 0; list != null && i < list.length(); i++) {
                    JSONObject server = list.optJSONObject(i);
                    servers.add(new Call.IceServer(server.optString("url"), server.optString("user"),
                            server.optString("password")));
                }
                call.setIceServers(servers);
                // An ice notice moves the call to ACCEPT, the same state sendCallAccept sets on
                // the callee side.
                call.setCallState(Call.CallState.ACCEPT);
                if (listener != null) {
                    listener.onUpdateIce(sid);
                }
                break;
            case "reject":
                end(call, "rejected", data.optString("reason"), false);
                break;
            case "cancel":
                end(call, "canceled", data.optString("reason"), false);
                break;
            case "timeout":
                end(call, "timeout", data.optString("reason"), false);
                break;
            case "terminate":
            case "error":
                // The reason defaults to the notice kind. An error notice without a reason ends as
                // "error", which gives ERROR; a terminate without a reason gives TERMINATE.
                end(call, data.optString("reason", notice.kind), data.optString("detail"), false);
                break;
            case "blur":
                if (listener != null) {
                    listener.onCallBlur(sid, data.optBoolean("blur"));
                }
                break;
            case "vip":
                if (listener != null) {
                    // valueOf accepts only REQUEST, ACCEPT or REJECT; any other status, including
                    // "", throws IllegalArgumentException.
                    listener.onVipCall(sid, Call.VipCallStatus.valueOf(data.optString("status")));
                }
                break;
            case "vip-info":
                if (listener != null) {
                    listener.onVipCallInfo(sid, data.optBoolean("support"));
                }
                break;
            // Notice kinds not listed here are ignored.
            default:
                break;
        }
    }

    /** Signalling from the peer of a call. */
    public void onSignal(String from, JsonExtension signal) {
        // Signals for an unknown sid are dropped. Known ones go to the call's current channel,
        // which holds them until it is connected and has a listener.
        Call call = getCallById(signal.sid);
        if (call != null) {
            call.getXmppChannel().onMessage(from, signal.json);
        }
    }
}
