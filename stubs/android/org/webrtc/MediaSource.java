// Stand-in for WebRTC's MediaSource.
package org.webrtc;

public class MediaSource {
    volatile boolean disposed;

    public void dispose() {
        disposed = true;
    }
}
