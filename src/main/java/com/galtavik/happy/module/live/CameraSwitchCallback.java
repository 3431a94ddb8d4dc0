/*
 * Bridges a WebRTC camera switch result back to a DispatchListener. In both outcomes it first
 * clears the manager's cameraSwitching flag, then reports success with the facing flag or failure
 * wrapped in an Exception.
 */
package com.galtavik.happy.module.live;

import app.dispatch2.DispatchListener;

import org.webrtc.CameraVideoCapturer;

public final class CameraSwitchCallback implements CameraVideoCapturer.CameraSwitchHandler {

    public final LiveCameraManager manager;

    public final DispatchListener callback;

    public CameraSwitchCallback(LiveCameraManager manager, DispatchListener callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final void onCameraSwitchDone(boolean isFrontCamera) {
        // The flag is cleared before the callback runs, so a listener that reads it already sees
        // false.
        this.manager.cameraSwitching = false;
        this.callback.onSuccess(Boolean.valueOf(isFrontCamera));
    }

    @Override
    public final void onCameraSwitchError(String message) {
        this.manager.cameraSwitching = false;
        this.callback.onFailure(new Exception(message));
    }
}
