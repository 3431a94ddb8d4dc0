// Stand-in for WebRTC's Camera1Capturer (a device): while capturing it produces texture frames at
// the asked rate on the capture thread, passes each through the filter set with this build's
// setVideoFrameFilter (started and stopped with the capture) and hands the result to its observer.
package org.webrtc;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.os.SystemClock;

import java.util.concurrent.CountDownLatch;

public class Camera1Capturer implements CameraVideoCapturer {
    private static volatile VideoFrameFilterInterface videoFrameFilter;

    private final String deviceName;
    private boolean frontFacing;
    private SurfaceTextureHelper helper;
    private CapturerObserver observer;
    private volatile boolean capturing;
    private VideoFrameFilterInterface activeFilter;
    private int width, height, intervalMs;

    public Camera1Capturer(String cameraName, Object eventsHandler, boolean captureToTexture) {
        this.deviceName = cameraName;
        int index = cameraName == null ? 0 : Integer.parseInt(cameraName);
        if (index < Camera.getNumberOfCameras()) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(index, info);
            frontFacing = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
        } else {
            frontFacing = true;
        }
    }

    public static void setVideoFrameFilter(VideoFrameFilterInterface filter) {
        videoFrameFilter = filter;
    }

    @Override
    public void initialize(SurfaceTextureHelper surfaceTextureHelper, Context applicationContext, CapturerObserver capturerObserver) {
        this.helper = surfaceTextureHelper;
        this.observer = capturerObserver;
    }

    @Override
    public void startCapture(int width, int height, int framerate) {
        if (helper == null || capturing) {
            return;
        }
        this.width = width;
        this.height = height;
        this.intervalMs = 1000 / Math.max(1, framerate);
        capturing = true;
        helper.getHandler().post(() -> {
            activeFilter = videoFrameFilter;
            if (activeFilter != null) {
                activeFilter.startCapture();
            }
            observer.onCapturerStarted(true);
            helper.getHandler().post(this::produceFrame);
        });
    }

    private void produceFrame() {
        if (!capturing) {
            return;
        }
        VideoFrame frame = new VideoFrame(new VideoFrame.DeviceTexture(width, height, 1), frontFacing ? 270 : 90,
                SystemClock.elapsedRealtimeNanos());
        VideoFrameFilterInterface filter = videoFrameFilter;
        if (filter != null) {
            filter.filterTextureFrame(frame, observer::onFrameCaptured);
        } else {
            observer.onFrameCaptured(frame);
        }
        helper.getHandler().postDelayed(this::produceFrame, intervalMs);
    }

    @Override
    public void stopCapture() throws InterruptedException {
        if (!capturing) {
            return;
        }
        capturing = false;
        Handler handler = helper.getHandler();
        CountDownLatch done = new CountDownLatch(1);
        handler.post(() -> {
            if (activeFilter != null) {
                activeFilter.stopCapture();
                activeFilter = null;
            }
            observer.onCapturerStopped();
            done.countDown();
        });
        if (handler.getLooper().getThread() != Thread.currentThread()) {
            done.await();
        }
    }

    @Override
    public void switchCamera(CameraSwitchHandler switchEventsHandler) {
        if (helper == null) {
            if (switchEventsHandler != null) {
                switchEventsHandler.onCameraSwitchError("Camera is not initialized");
            }
            return;
        }
        helper.getHandler().post(() -> {
            if (Camera.getNumberOfCameras() < 2) {
                if (switchEventsHandler != null) {
                    switchEventsHandler.onCameraSwitchError("No camera to switch to.");
                }
                return;
            }
            // Only the facing flag flips, which changes the rotation of later frames; WebRTC's
            // capturer closes this camera and opens the other one.
            frontFacing = !frontFacing;
            if (switchEventsHandler != null) {
                switchEventsHandler.onCameraSwitchDone(frontFacing);
            }
        });
    }

    @Override
    public void dispose() {
        capturing = false;
        observer = null;
    }

    @Override
    public String toString() {
        return "Camera1Capturer(" + deviceName + ")";
    }
}
