// Stand-in for WebRTC's CameraVideoCapturer.
package org.webrtc;

/**
 * Holds only switchCamera; WebRTC's interface declares more.
 */
public interface CameraVideoCapturer extends VideoCapturer {
    interface CameraSwitchHandler {
        void onCameraSwitchDone(boolean isFrontCamera);

        void onCameraSwitchError(String errorDescription);
    }

    void switchCamera(CameraSwitchHandler switchEventsHandler);
}
