/*
 * Incoming XMPP text is handled on the single-thread executor and drives the call state. An
 * invitation is accepted at once and the session is asked to publish. An acceptance counts only
 * while OFFERED, and it makes this side the offerer. publish() then applies a held remote offer
 * and answers it, or creates an offer. Remote candidates are queued or applied at once. finish()
 * detaches from signalling and disposes the connection on the executor before shutting it down.
 */
package com.galtavik.rtc.apprtc;

import android.content.Context;

import app.executor.TaskRunnable;
import app.rtc.ResultCallback;
import app.rtc.WebRtcRuntimeInfo;

import co.weldania.xmpp.webrtc.XmppSignalingChannel;

import com.galtavik.happy.module.mine.ObjectDispatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.AudioTrack;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.VideoTrack;

import rtc.CallEventListener;
import rtc.EventHolder;

/**
 * The peer connection of one call and its signalling with the peer, as JSON in XMPP messages:
 * "chat-invitation" and "chat-accepted" (each with the runtime "ua"), "stream-type", "chat-signal"
 * (offer, answer, candidates) and "chat-closed". The inviter makes the offer once the peer has
 * accepted and it has published; the invited side answers. Peer-connection work runs on executor.
 */
public final class RtcClient implements XmppSignalingChannel.MessageListener {
    /**
     * Keeps message handling, SDP steps and teardown in the order they were submitted. WebRTC
     * callbacks post their follow-up work back onto this thread.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final ObjectDispatcher events;
    public XmppSignalingChannel signaling;
    public String peerId;
    /**
     * Volatile so a write from one thread (executor, finish() or setState) is seen by the others.
     */
    public volatile SignalingState state = SignalingState.IDLE;
    /** Holders of the sessions told about signalling and stream events. */
    public final List<EventHolder> listeners = new CopyOnWriteArrayList<>();
    /** Sinks for the remote video, handed over by the session. */
    public ArrayList candidates;
    public ArrayList remoteSinks;
    public Context context;
    public PeerConnectionFactory factory;
    public PeerConnection peerConnection;
    public PeerObserver observer;
    public MediaStream localStream;
    public VideoTrack remoteVideoTrack;
    public AudioTrack remoteAudioTrack;
    /**
     * While the list is non-null, remote candidates are collected here. drainQueuedCandidates adds
     * them once the remote description is set, then nulls the list.
     */
    public List<IceCandidate> queuedRemoteCandidates;
    /**
     * Passed to the channel with every outgoing message.
     */
    public ResultCallback messageListener;
    /**
     * Told success after an answer is set or sent, and again when ICE connects. It is also told of
     * any SDP create or set failure.
     */
    public ResultCallback publishCallback;
    /**
     * Until publish() sets this, a remote offer is held in pendingOffer instead of applied.
     */
    public boolean published;
    /**
     * Only the latest early offer is kept; a later one overwrites it.
     */
    public SessionDescription pendingOffer;
    /** Set on the inviting side once the peer accepted: that side makes the offer. */
    public boolean offerer;

    /**
     * With a null channel nothing arrives, and send() drops every message until signaling is set.
     */
    public RtcClient(ObjectDispatcher events, XmppSignalingChannel signaling) {
        this.events = events;
        this.signaling = signaling;
        if (signaling != null) {
            signaling.setMessageListener(this);
        }
    }

    /** Adds the remote candidates that came before the remote description. */
    public static void drainQueuedCandidates(RtcClient client) {
        List<IceCandidate> queued = client.queuedRemoteCandidates;
        // With no peer connection yet, the queue is kept for a later call.
        if (queued != null && client.peerConnection != null) {
            for (IceCandidate candidate : queued) {
                client.peerConnection.addIceCandidate(candidate);
            }
            // Nulling the list ends queuing, so onSignal hands later candidates on directly.
            client.queuedRemoteCandidates = null;
        }
    }

    /**
     * Lets code outside this class set states such as OFFERED, which chat-accepted needs.
     */
    public void setState(SignalingState state) {
        this.state = state;
    }

    private void send(JSONObject message) {
        // Read once into a local, so the channel cannot change between the check and the send. A
        // message is dropped silently while no channel or peer is known.
        XmppSignalingChannel channel = signaling;
        if (channel != null && peerId != null) {
            channel.sendMessage(message.toString(), peerId, messageListener);
        }
    }

    private void sendSignal(JSONObject data) throws JSONException {
        JSONObject message = new JSONObject();
        message.put("type", "chat-signal");
        message.put("data", data);
        send(message);
    }

    private interface Notice {
        void tell(CallEventListener listener);
    }

    /**
     * The copy-on-write list walks a snapshot, so holders added or removed during the loop do not
     * break it. Holders whose client has no listener are skipped.
     */
    private void notifyListeners(Notice notice) {
        for (EventHolder holder : listeners) {
            CallEventListener listener = holder.client.listener;
            if (listener != null) {
                notice.tell(listener);
            }
        }
    }

    @Override
    public void onMessage(String from, String message) {
        // After finish() shuts the executor down, messages are dropped.
        if (!executor.isShutdown()) {
            executor.execute(() -> handleMessage(from, message));
        }
    }

    private void handleMessage(String from, String text) {
        try {
            JSONObject message = new JSONObject(text);
            switch (message.optString("type")) {
                case "chat-invitation": {
                    // The sender becomes the peer, so every reply goes back to it.
                    peerId = from;
                    state = SignalingState.PENDING;
                    notifyListeners(CallEventListener::onInvited);
                    JSONObject accepted = new JSONObject();
                    accepted.put("type", "chat-accepted");
                    accepted.put("ua", new JSONObject(WebRtcRuntimeInfo.runtimeInfo));
                    // Within this one task the state goes from PENDING to MATCHED. The acceptance
                    // is sent before the session is asked to publish.
                    send(accepted);
                    state = SignalingState.MATCHED;
                    notifyListeners(CallEventListener::onCallToPublish);
                    return;
                }
                case "chat-accepted":
                    // This class never sets OFFERED itself, so setState must have done it. A
                    // duplicate or late acceptance is ignored.
                    if (state == SignalingState.OFFERED) {
                        state = SignalingState.MATCHED;
                        offerer = true;
                        notifyListeners(CallEventListener::onAccepted);
                        notifyListeners(CallEventListener::onCallToPublish);
                    }
                    return;
                case "chat-signal":
                    onSignal(message.getJSONObject("data"));
                    return;
                case "chat-closed":
                    // Runs first, so the state is already CLOSED when listeners hear of the
                    // disconnect.
                    finish();
                    notifyListeners(listener -> listener.onServerDisconnected("chat-closed"));
                    return;
                // Unknown types go to TaskRunnable with the raw sender and text.
                default:
                    new TaskRunnable(this, from, text).run();
            }
        } catch (JSONException e) {
            // Text that is not JSON lands here, and so does a signal missing data, candidate or
            // sdp.
            new TaskRunnable(this, from, text).run();
        }
    }

    private void onSignal(JSONObject data) throws JSONException {
        String type = data.optString("type");
        if ("candidates".equals(type)) {
            // A missing sdpMid becomes empty and a missing index becomes 0. A missing candidate
            // string throws instead.
            IceCandidate candidate = new IceCandidate(data.optString("sdpMid"), data.optInt("sdpMLineIndex"), data.getString("candidate"));
            if (queuedRemoteCandidates != null) {
                queuedRemoteCandidates.add(candidate);
            } else if (peerConnection != null) {
                new TaskRunnable(this, candidate, 20, false).run();
            }
        } else if ("offer".equals(type) || "answer".equals(type)) {
            SessionDescription sdp = new SessionDescription(SessionDescription.Type.fromCanonicalForm(type), data.getString("sdp"));
            // An offer that arrives before publish() is held until publish() applies it. Answers,
            // and offers after publishing, are applied at once.
            if (sdp.type == SessionDescription.Type.OFFER && !published) {
                pendingOffer = sdp;
            } else {
                setRemoteDescription(sdp);
            }
        }
    }

    /**
     * Success steps do nothing unless overridden. Every create or set failure goes to the publish
     * callback as an Exception with WebRTC's error text.
     */
    private abstract class SdpHandler implements SdpObserver {
        public void onCreateSuccess(SessionDescription sdp) {}

        public void onSetSuccess() {}

        public void onCreateFailure(String error) {
            reportPublishFailure(error);
        }

        public void onSetFailure(String error) {
            reportPublishFailure(error);
        }
    }

    private void reportPublishFailure(String error) {
        // Copied into a local so the callback cannot change between the check and the call. With
        // no callback, the result is not reported.
        ResultCallback callback = publishCallback;
        if (callback != null) {
            callback.onFailure(new Exception(error));
        }
    }

    private void reportPublishSuccess() {
        ResultCallback callback = publishCallback;
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    private void setRemoteDescription(SessionDescription sdp) {
        // Without a connection the description is dropped, and no callback hears of it.
        if (peerConnection == null) {
            return;
        }
        peerConnection.setRemoteDescription(new SdpHandler() {
            @Override
            public void onSetSuccess() {
                // WebRTC calls back on its own thread, so the next step is posted to the executor.
                executor.execute(() -> {
                    // Queued candidates can be added only once a remote description exists, so
                    // they are drained before answering.
                    drainQueuedCandidates(RtcClient.this);
                    // A remote offer means this side answers. A remote answer ends the offerer's
                    // negotiation.
                    if (sdp.type == SessionDescription.Type.OFFER) {
                        peerConnection.createAnswer(new LocalDescriptionHandler(), new MediaConstraints());
                    } else {
                        reportPublishSuccess();
                    }
                });
            }
        }, sdp);
    }

    /** Sets a created offer or answer locally and sends it; a set answer completes negotiation. */
    private final class LocalDescriptionHandler extends SdpHandler {
        @Override
        public void onCreateSuccess(SessionDescription sdp) {
            // Both setting and sending are posted to the executor, keeping every step on the
            // client's thread.
            executor.execute(() -> peerConnection.setLocalDescription(new SdpHandler() {
                @Override
                public void onSetSuccess() {
                    executor.execute(() -> {
                        try {
                            JSONObject data = new JSONObject();
                            data.put("type", sdp.type.canonicalForm());
                            data.put("sdp", sdp.description);
                            // Sent only after the local description is set. A failed set goes to
                            // onSetFailure, and nothing is sent.
                            sendSignal(data);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The answering side is done once its answer is sent. The offering side
                        // waits for the remote answer in setRemoteDescription.
                        if (sdp.type == SessionDescription.Type.ANSWER) {
                            reportPublishSuccess();
                        }
                    });
                }
            }, sdp));
        }
    }

    /** Publishes the local stream (already added by the caller): the inviter sends its offer. */
    public void publish(ResultCallback callback) {
        publishCallback = callback;
        // Set before the connection check, so even after a failure any later offer is applied
        // directly.
        published = true;
        if (peerConnection == null) {
            reportPublishFailure("no peer connection");
            return;
        }
        // The invited side applies its held offer, which leads to an answer. The offerer creates
        // an offer. Otherwise this side waits, and onSignal now applies the next offer at once.
        if (pendingOffer != null) {
            SessionDescription offer = pendingOffer;
            pendingOffer = null;
            setRemoteDescription(offer);
        } else if (offerer) {
            peerConnection.createOffer(new LocalDescriptionHandler(), new MediaConstraints());
        }
    }

    void notifyStreamAdded() {
        notifyListeners(CallEventListener::onStreamAdded);
    }

    void onIceConnectionChange(PeerConnection.IceConnectionState newState) {
        // Other ICE states are ignored.
        if (newState == PeerConnection.IceConnectionState.CONNECTED) {
            reportPublishSuccess();
        } else if (newState == PeerConnection.IceConnectionState.FAILED) {
            notifyListeners(listener -> listener.onServerDisconnected("ice failed"));
        }
    }

    /** Tells the peer the chat is over. */
    public void sendClose() {
        try {
            JSONObject message = new JSONObject();
            message.put("type", "chat-closed");
            send(message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** Closes the peer connection and stops signalling; safe to call more than once. */
    public synchronized void finish() {
        // Because the method is synchronized, a second call returns here and teardown is queued
        // only once.
        if (state == SignalingState.CLOSED) {
            return;
        }
        state = SignalingState.CLOSED;
        XmppSignalingChannel channel = signaling;
        if (channel != null) {
            // Detaching stops new messages from reaching onMessage.
            channel.setMessageListener(null);
        }
        // Queued behind the work already waiting, so pending tasks run before the connection and
        // the remote video track are disposed.
        executor.execute(() -> {
            if (peerConnection != null) {
                peerConnection.dispose();
                peerConnection = null;
            }
            if (remoteVideoTrack != null) {
                remoteVideoTrack.dispose();
                remoteVideoTrack = null;
            }
            // Shut down last, so this task and those queued before it finish. onMessage then drops
            // anything new.
            executor.shutdown();
        });
    }
}
