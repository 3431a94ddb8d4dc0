// Stand-in for WebRTC's PeerConnection (a device: no network media). Offers and answers carry a
// plain SDP naming the local tracks; once both descriptions are set it gathers one loopback host
// candidate, and when a remote candidate arrives it reports CONNECTED and adds the remote stream,
// whose video track is fed frames by a stand-in remote device.
package org.webrtc;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Unlike WebRTC, no media leaves the device: constraints and ICE servers are ignored,
 * setLocalDescription never fails, the state goes from NEW straight to CONNECTED without CHECKING,
 * and every callback runs on this object's own handler thread.
 */
public class PeerConnection {
    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

    public static class IceServer {
        public final String uri, username, password;

        public IceServer(String uri, String username, String password) {
            this.uri = uri;
            this.username = username;
            this.password = password;
        }

        @Override
        public String toString() {
            return uri + " [" + username + ":" + password + "]";
        }
    }

    public static class RTCConfiguration {
        public final List<IceServer> iceServers;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    /**
     * Declares only four callbacks; WebRTC's observer also reports signaling and gathering
     * changes, stream removal, data channels and renegotiation.
     */
    public interface Observer {
        void onIceConnectionChange(IceConnectionState newState);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onAddStream(MediaStream stream);
    }

    private final Observer observer;
    private final HandlerThread thread = new HandlerThread("PeerConnection");
    private final Handler handler;
    private final List<MediaStream> localStreams = new ArrayList<>();
    private final List<IceCandidate> remoteCandidates = new ArrayList<>();
    private SessionDescription localDescription, remoteDescription;
    private IceConnectionState state = IceConnectionState.NEW;
    private final long statsStartUs = SystemClock.elapsedRealtime() * 1000;
    private long framesReceived;

    PeerConnection(RTCConfiguration configuration, Observer observer) {
        this.observer = observer;
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public boolean addStream(MediaStream stream) {
        synchronized (this) {
            return localStreams.add(stream);
        }
    }

    private String describe(String type) {
        StringBuilder sdp = new StringBuilder("v=0\r\no=- ").append(System.nanoTime())
                .append(" 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\na=type:").append(type).append("\r\n");
        synchronized (this) {
            for (MediaStream stream : localStreams) {
                for (AudioTrack track : stream.audioTracks) {
                    sdp.append("m=audio 9 UDP/TLS/RTP/SAVPF 111\r\na=msid:").append(stream.getId()).append(' ').append(track.id()).append("\r\n");
                }
                for (VideoTrack track : stream.videoTracks) {
                    sdp.append("m=video 9 UDP/TLS/RTP/SAVPF 96\r\na=msid:").append(stream.getId()).append(' ').append(track.id()).append("\r\n");
                }
            }
        }
        return sdp.toString();
    }

    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        handler.post(() -> sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, describe("offer"))));
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        handler.post(() -> {
            if (remoteDescription == null || remoteDescription.type != SessionDescription.Type.OFFER) {
                sdpObserver.onCreateFailure("CreateAnswer can't be called before SetRemoteDescription with an offer.");
            } else {
                sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, describe("answer")));
            }
        });
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        handler.post(() -> {
            localDescription = sdp;
            sdpObserver.onSetSuccess();
            // Every local description set emits the same fixed loopback candidate; WebRTC gathers
            // real candidates, using the ICE servers.
            observer.onIceCandidate(new IceCandidate("0", 0, "candidate:1 1 udp 2122260223 127.0.0.1 9 typ host"));
            checkConnected();
        });
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        handler.post(() -> {
            if (sdp == null || sdp.description == null || !sdp.description.startsWith("v=0")) {
                sdpObserver.onSetFailure("Failed to parse SessionDescription.");
                return;
            }
            remoteDescription = sdp;
            sdpObserver.onSetSuccess();
            checkConnected();
        });
    }

    public boolean addIceCandidate(IceCandidate candidate) {
        handler.post(() -> {
            remoteCandidates.add(candidate);
            checkConnected();
        });
        return true;
    }

    public boolean removeIceCandidates(IceCandidate[] candidates) {
        handler.post(() -> {
            for (IceCandidate candidate : candidates) {
                remoteCandidates.removeIf(c -> c.sdp.equals(candidate.sdp));
            }
        });
        return true;
    }

    private void checkConnected() {
        // Connecting needs only a local and a remote description plus one remote candidate; no
        // connectivity check runs, unlike WebRTC.
        if (state != IceConnectionState.NEW || localDescription == null || remoteDescription == null || remoteCandidates.isEmpty()) {
            return;
        }
        state = IceConnectionState.CONNECTED;
        observer.onIceConnectionChange(state);
        String remote = remoteDescription.description;
        if (remote.contains("m=audio") || remote.contains("m=video")) {
            MediaStream stream = new MediaStream("remote");
            if (remote.contains("m=audio")) {
                stream.addTrack(new AudioTrack("remote-audio"));
            }
            if (remote.contains("m=video")) {
                VideoTrack video = new VideoTrack("remote-video");
                stream.addTrack(video);
                // Remote video is synthetic: one 640x480 texture every 100 ms while CONNECTED,
                // about 10 frames a second.
                handler.post(new Runnable() {
                    public void run() {
                        if (state == IceConnectionState.CONNECTED) {
                            framesReceived++;
                            video.deliver(new VideoFrame(new VideoFrame.DeviceTexture(640, 480, 2), 0, SystemClock.elapsedRealtimeNanos()));
                            handler.postDelayed(this, 100);
                        }
                    }
                });
            }
            observer.onAddStream(stream);
        }
    }

    public void getStats(RTCStatsCollectorCallback callback) {
        handler.post(() -> {
            Map<String, Object> inbound = new HashMap<>();
            inbound.put("framesReceived", framesReceived);
            inbound.put("state", state.name());
            Map<String, Object> stats = new HashMap<>();
            stats.put("inbound-rtp", inbound);
            callback.onStatsDelivered(new RTCStatsReport(SystemClock.elapsedRealtime() * 1000 - statsStartUs, stats));
        });
    }

    public void close() {
        handler.post(() -> {
            if (state != IceConnectionState.CLOSED) {
                state = IceConnectionState.CLOSED;
                observer.onIceConnectionChange(state);
            }
        });
    }

    public void dispose() {
        close();
        thread.quitSafely();
    }
}
