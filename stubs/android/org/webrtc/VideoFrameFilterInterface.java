// Stand-in for this build's WebRTC addition: the app's filter that every captured frame passes
// through (Camera1Capturer.setVideoFrameFilter).
package org.webrtc;

public interface VideoFrameFilterInterface {
    void filterTextureFrame(VideoFrame frame, FilterCallback callback);

    void startCapture();

    void stopCapture();
}
