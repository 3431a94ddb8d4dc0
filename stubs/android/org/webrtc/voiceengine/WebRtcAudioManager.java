// Stand-in for WebRTC's WebRtcAudioManager (audio device settings; no audio device here).
package org.webrtc.voiceengine;

public class WebRtcAudioManager {
    private static volatile boolean blacklistDeviceForOpenSLESUsage;

    public static synchronized void setBlacklistDeviceForOpenSLESUsage(boolean enable) {
        blacklistDeviceForOpenSLESUsage = enable;
    }
}
