/*
 * Handler whose behaviour is fixed at construction by mode. Mode 0 drives a CaptureButton's
 * press-to-record cycle, and any other mode handles UI messages for a MiCameraActivity. In mode 0,
 * message 1 starts recording: it schedules message 2 after determineDuration() ms, swaps the
 * waiting animator for the recording one, and posts a recording task with a new .mp4 path to the
 * renderer's GL thread. Message 2 stops recording: it reverses the animators and posts a
 * ReleaseTask. The target must be the type its mode casts to, or the casts throw
 * ClassCastException.
 */
package com.galtavik.happy.module.camera;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import app.zalrarix.ActionDispatcher;
import app.animation.MultiTaskRunnable;
import app.camera.CameraPreviewRenderer;
import app.camera.ReleaseTask;
import graphics.DrawableUtils;

import com.topu.livechat.R;

public final class CameraHandler extends Handler {

    public final int mode;
    public final KeyEvent.Callback target;

    /**
     * The what argument is stored as the mode switch, not as a message code.
     */
    public CameraHandler(final KeyEvent.Callback target, final Looper looper, final int what) {
        super(looper);
        this.mode = what;
        this.target = target;
    }

    @Override
    public final void handleMessage(final Message msg) {
        switch (mode) {
            case 0:
                switch (msg.what) {
                    case 1:
                        ((CaptureButton) target).mHandler.sendEmptyMessageDelayed(2, ((CaptureButton) target).determineDuration());
                        ((CaptureButton) target).waitingAnimator.cancel();
                        ((CaptureButton) target).recordingAnimator.start();
                        ((CaptureButton) target).mDownTime = System.currentTimeMillis();

                        // The button's listener is cast to an ActionDispatcher whose target is the
                        // MiCameraActivity. The recorded duration is reset before the new file
                        // starts.
                        if (((CaptureButton) target).captureEventListener != null) {
                            MiCameraActivity activity = (MiCameraActivity) ((ActionDispatcher) ((CaptureButton) target).captureEventListener).target;
                            activity.recordDurationMs = 0L;
                            CameraPreviewRenderer renderer = activity.cameraRenderer;
                            // The file name is the current time in milliseconds plus ".mp4", so
                            // two recordings started in the same millisecond would get the same
                            // path.
                            String videoPath = activity.videoFolder + System.currentTimeMillis() + ".mp4";
                            renderer.runOnGlThread(new MultiTaskRunnable(renderer, activity, videoPath, 6));
                        }
                        ((CaptureButton) target).mState = 1;
                        ((CaptureButton) target).invalidate();
                        break;
                    case 2:
                        ((CaptureButton) target).recordingAnimator.cancel();
                        ((CaptureButton) target).waitingAnimator.start();

                        if (((CaptureButton) target).captureEventListener != null) {
                            CameraPreviewRenderer renderer = ((MiCameraActivity) ((ActionDispatcher) ((CaptureButton) target).captureEventListener).target).cameraRenderer;
                            renderer.runOnGlThread(new ReleaseTask(renderer, 0));
                        }
                        ((CaptureButton) target).mState = 2;
                        ((CaptureButton) target).invalidate();
                        break;
                    // Message 3 only redraws the button.
                    case 3:
                        ((CaptureButton) target).invalidate();
                        break;
                    default:
                        break;
                }
                break;
            default:
                // Message 1 hides the timer view; MiCameraActivity sends it with a 3000 ms delay
                // from initViews.
                if (msg.what == 1) {
                    ((MiCameraActivity) target)
                            .binding.timerView.setVisibility(View.GONE);
                }
                // Message 1050 redraws the sticker row whose position stickerIndexMap holds for
                // the material id in msg.obj. The id must be in the map, because unboxing a
                // missing value throws NullPointerException.
                if (msg.what == 1050) {
                    if (((MiCameraActivity) target).stickerAdapter != null) {
                        String materialID = (String) msg.obj;
                        Integer value = (Integer) ((MiCameraActivity) target).stickerIndexMap.get(materialID);
                        ((MiCameraActivity) target)
                                .stickerAdapter.notifyItemChanged(value.intValue());
                    }

                } else if (msg.what == 1051) {
                    // Message 1051 shows a short toast through the application context.
                    Toast.makeText(DrawableUtils.context, R.string.download_failed_hint, Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }
}
