/*
 * Holds one ARGB_8888 bitmap that already has frame 0 drawn by the constructor. start schedules
 * run, and each run draws the next frame and reschedules itself after that frame's duration. After
 * loopCount passes it stops and calls the listener. Unlike rastermill, which decodes frames on a
 * separate thread, this stub draws them on the scheduling thread.
 */
package android.support.rastermill;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for rastermill's FrameSequenceDrawable (not served): draws the sequence's frames and, once
 * started, plays its frames loopCount times and then tells the OnFinishedListener.
 */
public class FrameSequenceDrawable extends Drawable implements Animatable, Runnable {
    public interface OnFinishedListener {
        void onFinished(FrameSequenceDrawable drawable);
    }

    private final FrameSequence sequence;
    private final Bitmap bitmap;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Rect src;
    private OnFinishedListener listener;
    private int loopCount = 1;
    private int frame;
    private int loops;
    private boolean running;

    public FrameSequenceDrawable(FrameSequence sequence) {
        this.sequence = sequence;
        bitmap = Bitmap.createBitmap(sequence.getWidth(), sequence.getHeight(), Bitmap.Config.ARGB_8888);
        src = new Rect(0, 0, sequence.getWidth(), sequence.getHeight());
        sequence.getFrame(0, bitmap, -1);
    }

    public void setLoopCount(int loopCount) { this.loopCount = loopCount; }

    public void setOnFinishedListener(OnFinishedListener listener) { this.listener = listener; }

    @Override public void start() {
        if (running) return;
        running = true;
        frame = 0;
        loops = 0;
        scheduleSelf(this, 0);
    }

    @Override public void stop() {
        running = false;
        unscheduleSelf(this);
    }

    @Override public boolean isRunning() { return running; }

    @Override public void run() {
        if (!running) return;
        long delay = sequence.getFrame(frame, bitmap, frame - 1);
        invalidateSelf();
        if (++frame >= sequence.getFrameCount()) {
            frame = 0;
            if (++loops >= loopCount) {
                running = false;
                if (listener != null) listener.onFinished(this);
                return;
            }
        }
        scheduleSelf(this, android.os.SystemClock.uptimeMillis() + delay);
    }

    @Override public void draw(Canvas canvas) { canvas.drawBitmap(bitmap, src, getBounds(), paint); }

    @Override public int getIntrinsicWidth() { return sequence.getWidth(); }

    @Override public int getIntrinsicHeight() { return sequence.getHeight(); }

    @Override public void setAlpha(int alpha) { paint.setAlpha(alpha); }

    @Override public void setColorFilter(ColorFilter colorFilter) { paint.setColorFilter(colorFilter); }

    @Override public int getOpacity() { return PixelFormat.TRANSLUCENT; }
}
