/*
 * Touches are turned into handler messages: a press schedules the recording start after the system
 * long-press timeout, and a release either ends the recording or, if that start is still pending,
 * cancels it and takes a photo. The handler, the touch code and onDraw share mState, and onDraw
 * reads both animators on every frame. Detaching from the window drops pending messages and stops
 * the animators, and attaching restarts the breathing ring.
 */
package com.galtavik.happy.module.camera;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import app.camera.CameraPreviewRenderer;
import app.zalrarix.ActionDispatcher;

/**
 * The camera screen's shutter. A tap takes a photo (the renderer captures its next frame); with
 * long press supported, holding starts a recording (CameraHandler message 1) that ends on release
 * or after determineDuration() (message 2). mState: 0 idle, 1 recording, 2 recorded. The ring
 * breathes while waiting and fills with the recorded share of the longest recording.
 */
public class CaptureButton extends View {
    public static final long MAX_RECORD_MS = 15000L;

    /**
     * Posts to the main looper, so its messages run on the same thread as touch handling and
     * drawing.
     */
    public final CameraHandler mHandler = new CameraHandler(this, Looper.getMainLooper(), 0);
    public final ValueAnimator waitingAnimator = ValueAnimator.ofFloat(1f, 0.9f, 1f);
    public final ValueAnimator recordingAnimator = ValueAnimator.ofFloat(0f, 1f);
    public CaptureEventListener captureEventListener;
    public boolean supportLongPress = true;
    public long mDownTime;
    public int mState;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();

    public CaptureButton(Context context) {
        this(context, null);
    }

    public CaptureButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        waitingAnimator.setDuration(1500L);
        waitingAnimator.setRepeatCount(ValueAnimator.INFINITE);
        waitingAnimator.addUpdateListener(animation -> invalidate());
        // The duration is read only once, here, so a later change to determineDuration() does not
        // reach an animator that already exists.
        recordingAnimator.setDuration(determineDuration());
        recordingAnimator.addUpdateListener(animation -> invalidate());
    }

    public long determineDuration() {
        return MAX_RECORD_MS;
    }

    public void setSupportLongPress(boolean supportLongPress) {
        this.supportLongPress = supportLongPress;
    }

    public void setCaptureButtonListener(CaptureEventListener listener) {
        this.captureEventListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Nothing is scheduled while already recording, so a second press cannot queue
                // another start.
                if (supportLongPress && mState != 1) {
                    mHandler.sendEmptyMessageDelayed(1, ViewConfiguration.getLongPressTimeout());
                }
                // The DOWN event is consumed so that the view also receives this gesture's UP or
                // CANCEL.
                return true;
            case MotionEvent.ACTION_UP:
                // Ending now replaces the timed end, so message 2 is not handled twice.
                if (mState == 1) {
                    mHandler.removeMessages(2);
                    mHandler.sendEmptyMessage(2);
                } else if (mHandler.hasMessages(1) || !supportLongPress) {
                    mHandler.removeMessages(1);
                    takePhoto();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture never starts a recording, and one already under way is
                // ended.
                mHandler.removeMessages(1);
                if (mState == 1) {
                    mHandler.sendEmptyMessage(2);
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * The renderer hands the next frame to the camera screen (onBitmapCaptured). The recording mode
     * (requestType 2, "hold to record a video") takes no photo: its caller expects a video.
     */
    private void takePhoto() {
        if (captureEventListener != null) {
            // The listener must be an ActionDispatcher whose target is a MiCameraActivity, or this
            // cast throws.
            MiCameraActivity activity = (MiCameraActivity) ((ActionDispatcher) captureEventListener).target;
            CameraPreviewRenderer renderer = activity.cameraRenderer;
            if (renderer != null && activity.requestType != 2) {
                renderer.captureActivity = activity;
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        waitingAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // A null token clears every pending message, so a queued start or end cannot run after the
        // view has gone.
        mHandler.removeCallbacksAndMessages(null);
        waitingAnimator.cancel();
        recordingAnimator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Example: on a 200×200 view, cx = 100, radius = 90 and stroke = 10.8.
        float radius = Math.min(cx, cy) * 0.9f;
        float stroke = radius * 0.12f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.WHITE);
        float ring = mState == 1 ? radius : radius * (Float) waitingAnimator.getAnimatedValue();
        // Drawing at ring − stroke/2 keeps the whole stroke inside the ring's radius.
        canvas.drawCircle(cx, cy, ring - stroke / 2f, paint);
        if (mState == 1) {
            paint.setColor(Color.RED);
            arc.set(cx - radius + stroke / 2f, cy - radius + stroke / 2f, cx + radius - stroke / 2f, cy + radius - stroke / 2f);
            // The sweep starts at the top and goes clockwise: halfway through the animator, it is
            // 180°.
            canvas.drawArc(arc, -90f, 360f * (Float) recordingAnimator.getAnimatedValue(), false, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(mState == 1 ? Color.RED : Color.WHITE);
        // The center dot shrinks from 0.7 to 0.45 of the radius and turns red while recording.
        canvas.drawCircle(cx, cy, radius * (mState == 1 ? 0.45f : 0.7f), paint);
    }
}
