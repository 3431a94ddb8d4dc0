/*
 * Holds one call between a caller and a callee: its sid, role, state, ICE servers and listener,
 * plus a signalling channel made on demand for the current sid. setCallState and the RTC listener
 * installed by setRtcService forward events to the ICallListener, tagged with the sid that is
 * current when the event happens. setSid drops the channel, so the next getXmppChannel builds one
 * for the new sid, and it also tells the sid-change listener. startTime and establishedTime are
 * package-visible so XMPPCallManager.end can work out durations.
 */
package co.weldania.xmpp.webrtc.xmpp;

import co.weldania.xmpp.webrtc.XmppSignalingChannel;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import rtc.CallEventListener;
import rtc.RtcClient;

/**
 * One video call: its parties, role, state, ICE servers and signalling channel. The caller's own
 * sid is replaced by the hub's once the invite is answered.
 */
public class Call {
    public enum CallType {
        P2P
    }

    public enum CallStreams {
        VIDEO
    }

    public enum CallRole {
        P2P_CALLER, P2P_CALLEE
    }

    public enum CallState {
        INIT, CALLING, RINGING, ACCEPT, CONNECTED, REJECT, CANCEL, TIMEOUT, TERMINATE, ERROR
    }

    public enum VipCallStatus {
        REQUEST, ACCEPT, REJECT
    }

    public static class IceServer {
        public final String url;
        public final String user;
        public final String password;

        public IceServer(String url, String user, String password) {
            this.url = url;
            this.user = user;
            this.password = password;
        }
    }

    public interface OnSidChangeListener {
        void onSidChanged(String sid);
    }

    /**
     * A random UUID until setSid replaces it with the sid from the hub's invite result or the
     * incoming invite.
     */
    private String sid = UUID.randomUUID().toString();
    private final String caller;
    private final String callee;
    private final CallType callType;
    private final CallStreams callStreams;
    private final String callSource;
    private String source;
    private String mid;
    /**
     * Starts as caller; XMPPCallManager.onCallNotice switches incoming invites to P2P_CALLEE.
     */
    private CallRole callRole = CallRole.P2P_CALLER;
    /**
     * volatile so a state written by one thread (hub notice, RTC callback, main-thread timer) is
     * seen by the others.
     */
    private volatile CallState callState = CallState.INIT;
    private List<IceServer> iceServers = new ArrayList<>();
    private ICallListener callListener;
    private OnSidChangeListener onSidChangeListener;
    private boolean paidUserFreeCall;
    private XmppSignalingChannel xmppChannel;
    /**
     * Taken when the Call is built; end subtracts it from establishedTime or from the end time.
     */
    long startTime = System.currentTimeMillis();
    long establishedTime;

    public Call(String caller, String callee, CallType callType, CallStreams callStreams, String callSource) {
        this.caller = caller;
        this.callee = callee;
        this.callType = callType;
        this.callStreams = callStreams;
        this.callSource = callSource;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        // A null sid or the same sid is ignored, so the listener hears only real changes and the
        // current channel is kept.
        if (sid != null && !sid.equals(this.sid)) {
            this.sid = sid;
            // The old channel tags outgoing signals with the old sid. Clearing it makes
            // getXmppChannel build one for the new sid; messages still held in the old channel do
            // not move over.
            xmppChannel = null;
            if (onSidChangeListener != null) {
                onSidChangeListener.onSidChanged(sid);
            }
        }
    }

    public String getCaller() {
        return caller;
    }

    public String getCallee() {
        return callee;
    }

    /** The peer: the callee for the caller, the caller for the callee. */
    public String getPeer() {
        // With caller "a" and callee "b", the caller side gets "b" and the callee side gets "a".
        // Before setCallRole runs, the default caller role makes this return the callee.
        return callRole == CallRole.P2P_CALLER ? callee : caller;
    }

    public CallType getCallType() {
        return callType;
    }

    public CallStreams getCallStreams() {
        return callStreams;
    }

    /** Where the call was started from (click_call, match_call...). */
    public String getCallSource() {
        return callSource;
    }

    /** How an incoming call reached the app (fcm), or null. */
    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public CallRole getCallRole() {
        return callRole;
    }

    public void setCallRole(CallRole callRole) {
        this.callRole = callRole;
    }

    public CallState getCallState() {
        return callState;
    }

    /** Changes the state and tells the listener. */
    public void setCallState(CallState newState) {
        CallState oldState = callState;
        callState = newState;
        // Read once into a local, so a listener swapped between the check and the call cannot
        // cause a null call.
        ICallListener listener = callListener;
        // Setting the same state again is silent; oldState is read before the write so the
        // listener gets the real transition.
        if (listener != null && oldState != newState) {
            listener.onCallStateChange(sid, oldState, newState);
        }
    }

    /**
     * These five states are terminal; end uses this check so that a call is ended and reported
     * only once.
     */
    public boolean isCallEnded() {
        switch (callState) {
            case REJECT:
            case CANCEL:
            case TIMEOUT:
            case TERMINATE:
            case ERROR:
                return true;
            default:
                return false;
        }
    }

    public List<IceServer> getIceServers() {
        return iceServers;
    }

    public void setIceServers(List<IceServer> iceServers) {
        this.iceServers = iceServers;
    }

    public ICallListener getCallListener() {
        return callListener;
    }

    public void setCallListener(ICallListener callListener) {
        this.callListener = callListener;
    }

    public void setOnSidChangeListener(OnSidChangeListener onSidChangeListener) {
        this.onSidChangeListener = onSidChangeListener;
    }

    public boolean isPaidUserFreeCall() {
        return paidUserFreeCall;
    }

    public void setPaidUserFreeCall(boolean paidUserFreeCall) {
        this.paidUserFreeCall = paidUserFreeCall;
    }

    /** The signalling channel of this call (of its current sid). */
    public synchronized XmppSignalingChannel getXmppChannel() {
        // Synchronized so that threads asking at the same time share one channel for the current
        // sid.
        if (xmppChannel == null) {
            xmppChannel = new XmppSignalingChannel(sid);
        }
        return xmppChannel;
    }

    /** Takes the call's RTC session: its media events reach this call's listener. */
    public void setRtcService(RtcClient rtcService) {
        // Replaces whatever listener the RTC client had. Each callback reads callListener and sid
        // when the event fires, so after a sid change the events carry the new sid.
        rtcService.listener = new CallEventListener() {
            @Override
            public void onCallToPublish() {
                ICallListener listener = callListener;
                if (listener != null) {
                    listener.onCallToPublish(sid);
                }
            }

            @Override
            public void onPublishResult(boolean result, String msg) {
                ICallListener listener = callListener;
                if (listener != null) {
                    listener.onPublishResult(sid, result, msg);
                }
            }

            @Override
            public void onStreamAdded() {
                ICallListener listener = callListener;
                if (listener != null) {
                    listener.onStreamAdded(sid);
                }
            }

            @Override
            public void onAccepted() {
            }

            @Override
            public void onInvited() {
            }

            /** The signalling channel is up: the caller invites the peer (the callee waits for it). */
            @Override
            public void onServerConnected() {
                // Only the caller side sends the invitation; the callee receives it through the
                // signalling channel.
                if (callRole == CallRole.P2P_CALLER) {
                    rtcService.sendInvitation(getPeer());
                }
            }

            @Override
            public void onCallEstablished() {
                // Set before the state change, so end, if it is reached from a CONNECTED listener,
                // already has the establishment time.
                establishedTime = System.currentTimeMillis();
                setCallState(CallState.CONNECTED);
                ICallListener listener = callListener;
                if (listener != null) {
                    listener.onCallEstablished(sid, establishedTime - startTime);
                }
            }

            @Override
            public void onServerDisconnected(String msg) {
                // notifyHub is true, so the hub gets a terminate with reason "rtc_disconnected";
                // end does nothing if the call has already ended.
                XMPPCallManager.shared().end(Call.this, "rtc_disconnected", msg, true);
            }

            @Override
            public void onMessageReceived(String msg) {
            }
        };
    }
}
