// Stand-in for WebRTC's VideoSource: frames its capturer delivers go to the tracks made from it.
package org.webrtc;

import java.util.concurrent.CopyOnWriteArrayList;

public class VideoSource extends MediaSource {
    final CopyOnWriteArrayList<VideoTrack> tracks = new CopyOnWriteArrayList<>();

    private final CapturerObserver observer = new CapturerObserver() {
        public void onCapturerStarted(boolean success) {}

        public void onCapturerStopped() {}

        public void onFrameCaptured(VideoFrame frame) {
            if (!disposed) {
                for (VideoTrack track : tracks) {
                    track.deliver(frame);
                }
            }
        }
    };

    public CapturerObserver getCapturerObserver() {
        return observer;
    }
}
