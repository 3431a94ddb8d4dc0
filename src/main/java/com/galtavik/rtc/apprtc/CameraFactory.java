package com.galtavik.rtc.apprtc;

import android.hardware.Camera;

import org.webrtc.Camera1Capturer;
import org.webrtc.CameraVideoCapturer;

/** Builds the Camera1 capturer for the front camera, or the first camera when none faces front. */
public final class CameraFactory {
    public static CameraVideoCapturer createCapturer() {
        String deviceName = "0";
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int index = 0; index < Camera.getNumberOfCameras(); index++) {
            Camera.getCameraInfo(index, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                deviceName = String.valueOf(index);
                break;
            }
        }
        return new Camera1Capturer(deviceName, null, true);
    }
}
