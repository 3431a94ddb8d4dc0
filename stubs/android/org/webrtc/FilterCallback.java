// Stand-in for this build's WebRTC addition: a frame filter hands the (filtered) frame back here.
package org.webrtc;

public interface FilterCallback {
    void onComplete(VideoFrame frame);
}
