/*
 * Holds one RTC session: the peer signaling client in channel, the call state, listeners and a
 * background worker. The constructor turns on WebRTC's own echo canceller, gain control and noise
 * suppressor and keeps the shared EGL base. sendInvitation does nothing when channel is null.
 * cleanup skips finishing the peer when channel is null but still sets the state to DISCONNECTED.
 * Of the renderer events, only the first-frame event is passed on, to liveListener when one is
 * set.
 */
package rtc;

import android.os.Handler;
import android.os.Looper;

import app.zalrarix.ActionDispatcher;
import app.rtc.WebRtcRuntimeInfo;

import co.weldania.xmpp.webrtc.XmppSignalingChannel;

import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.live.FirstFrameDispatcher;
import com.galtavik.happy.module.mine.ObjectDispatcher;
import com.galtavik.rtc.apprtc.RendererSink;
import com.galtavik.rtc.apprtc.SignalingState;

import worker.CountdownObserver;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.EglBase;
import org.webrtc.RendererCommon;
import org.webrtc.voiceengine.WebRtcAudioUtils;

public final class RtcClient implements RendererCommon.RendererEvents {

    public com.galtavik.rtc.apprtc.RtcClient channel;
    public final ActionDispatcher bufferPool;
    public final MiApp app;
    public final RendererSink pendingEvents = new RendererSink();
    public final EglBase eglBase;
    public int retries;
    public final ArrayList candidates = new ArrayList<>();
    public EventHolder holder = new EventHolder(this);
    public final Object lock;

    public CountdownObserver worker;

    public ObjectDispatcher profile;
    public CallEventListener listener;
    public FirstFrameDispatcher liveListener;

    public CallState state;

    public boolean started;
    public XmppSignalingChannel signaling;

    public RtcClient(
            final MiApp application,
            final EglBase base) {
        final Handler handler = new Handler(Looper.getMainLooper());
        this.bufferPool = new ActionDispatcher(16);
        this.app = application;

        // These WebRtcAudioUtils setters are static, so the choice applies process-wide, not only
        // to this client.
        WebRtcAudioUtils.setWebRtcBasedAcousticEchoCanceler(true);
        WebRtcAudioUtils.setWebRtcBasedAutomaticGainControl(true);
        WebRtcAudioUtils.setWebRtcBasedNoiseSuppressor(true);

        started = false;
        eglBase = base;

        lock = new Object();
        retries = 0;
    }

    /**
     * Writes value as JSON-like text. Arrays are written recursively as [a,b]. Every other value,
     * string or not, is wrapped in double quotes. For example, new Object[]{"x", 3, new
     * Object[]{null}} becomes ["x","3",["null"]]. Only Object[] counts as an array; an int[] is
     * written as its quoted toString.
     */
    public static void appendValue(StringBuilder sb, Object value) {
        if (value instanceof Object[]) {
            sb.append('[');
            Object[] array = (Object[]) value;
            for (int i = 0; i < array.length; i++) {
                if (i != 0)
                    sb.append(",");
                appendValue(sb, array[i]);
            }
            sb.append(']');
        } else {
            if (value instanceof String) {
                sb.append('"');
                sb.append(value);
                sb.append('"');
            } else {
                sb.append('"');
                sb.append(value);
                sb.append('"');
            }
        }
    }

    public final void sendInvitation(String id) {
        com.galtavik.rtc.apprtc.RtcClient client = channel;
        if (client == null) {
            return;
        }
        ActionDispatcher dispatcher = this.bufferPool;
        // The peer id and OFFERED state are set before the message is built, so they stay changed
        // even if building or sending fails.
        client.peerId = id;
        client.setState(SignalingState.OFFERED);
        try {
            JSONObject message = new JSONObject();
            message.put("type", "chat-invitation");
            // runtimeInfo must be JSON object text. A parse error is swallowed and no invitation is
            // sent, but the state remains OFFERED.
            message.put("ua", new JSONObject(WebRtcRuntimeInfo.runtimeInfo));
            // The message goes through the peer client's signaling channel to peerId, using this
            // client's bufferPool as the dispatcher.
            client.signaling.sendMessage(message.toString(), client.peerId, dispatcher);
        } catch (JSONException e) {
            // ignored
        }
    }

    /**
     * The synchronized check ensures at most one worker is created and started; worker is never
     * cleared in this class, so later calls do nothing.
     */
    public final synchronized void startThread() {
        if (worker == null) {
            worker = new CountdownObserver(this, 1);
            worker.start();
        }
    }

    /** Closes the peer client, if any, and marks the session disconnected. */
    public final void cleanup() {
        // A local copy is used so the null check and finish act on the same reference.
        com.galtavik.rtc.apprtc.RtcClient client = channel;
        if (client != null) {
            client.finish();
        }
        state = CallState.DISCONNECTED;
    }

    @Override
    public final void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation) {}

    @Override
    public final void onFirstFrameRendered() {
        FirstFrameDispatcher liveListener = this.liveListener;
        if (liveListener != null) {
            liveListener.onFirstFrameRendered();
        }
    }
}
