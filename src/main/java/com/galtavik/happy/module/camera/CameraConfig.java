/*
 * Holds one process-wide camera setup, created lazily by getInstance. It records the camera count,
 * a 1280x720 preview size, and the chosen camera id with the facing and orientation that the
 * framework reports for that id. Apart from cameraCount and preferredCameraId the fields are
 * writable, so the instance is shared mutable state.
 */
package com.galtavik.happy.module.camera;

import android.graphics.Point;
import android.hardware.Camera;

public final class CameraConfig {
    public static volatile CameraConfig instance;

    /**
     * Camera count, include front camera and back camera
     */
    public final int cameraCount;

    public int previewWidth;

    public int previewHeight;

    /**
     * Camera id at beginning
     */
    public final int preferredCameraId = Camera.CameraInfo.CAMERA_FACING_FRONT;

    /**
     * Camera id at runtime
     */
    public int cameraId;

    public int facing;

    public int orientation;

    public CameraConfig() {
        Point previewSize0 = new Point(1280, 720);
        Point previewSize1 = new Point(1280, 960);

        cameraCount = android.hardware.Camera.getNumberOfCameras();
        previewWidth = previewSize0.x;
        previewHeight = previewSize0.y;
        // Falls back to camera 0 when the front id is not below the count: with one camera, 1 < 1
        // is false, so id 0 is used.
        cameraId = preferredCameraId < cameraCount ? preferredCameraId : 0;

        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        android.hardware.Camera.getCameraInfo(cameraId, cameraInfo);

        facing = cameraInfo.facing;
        orientation = cameraInfo.orientation;
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the second check inside the lock stops two threads from both constructing one.
     */
    public static CameraConfig getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (CameraConfig.class) {
            if (instance == null) {
                instance = new CameraConfig();
            }
            return instance;
        }
    }
}
