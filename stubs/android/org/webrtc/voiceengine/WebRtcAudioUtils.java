// Stand-in for WebRTC's WebRtcAudioUtils (process-wide audio effect settings; no audio device here).
package org.webrtc.voiceengine;

public class WebRtcAudioUtils {
    private static volatile boolean acousticEchoCanceler, automaticGainControl, noiseSuppressor;

    public static synchronized void setWebRtcBasedAcousticEchoCanceler(boolean enable) {
        acousticEchoCanceler = enable;
    }

    public static synchronized void setWebRtcBasedAutomaticGainControl(boolean enable) {
        automaticGainControl = enable;
    }

    public static synchronized void setWebRtcBasedNoiseSuppressor(boolean enable) {
        noiseSuppressor = enable;
    }
}
