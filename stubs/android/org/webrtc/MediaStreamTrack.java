// Stand-in for WebRTC's MediaStreamTrack.
package org.webrtc;

public class MediaStreamTrack {
    private final String id;
    private volatile boolean enabled = true;

    MediaStreamTrack(String id) {
        this.id = id;
    }

    public String id() {
        return id;
    }

    public boolean enabled() {
        return enabled;
    }

    public boolean setEnabled(boolean enable) {
        enabled = enable;
        return true;
    }

    /**
     * Only clears the enabled flag; WebRTC frees the native track.
     */
    public void dispose() {
        enabled = false;
    }
}
