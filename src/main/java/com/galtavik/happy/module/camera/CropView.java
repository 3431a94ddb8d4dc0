/*
 * Keeps one rectangle, cropRect, as the state shared by three callbacks: a size change resizes and
 * recentres it, touch moves shift it by a clamped finger delta, and each draw paints the dim mask
 * and a white frame from it. A size change also undoes any earlier drag.
 */
package com.galtavik.happy.module.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The crop screen's frame over the photo: a square (80% of the shorter side, centred at first)
 * that the finger drags within the view; outside it the photo is dimmed. getCropRect() is the
 * square in view coordinates.
 */
public class CropView extends View {
    private final RectF cropRect = new RectF();
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mask = new Path();
    private float lastX;
    private float lastY;

    public CropView(Context context) {
        this(context, null);
    }

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ARGB colour: a partly transparent black, so the photo still shows through the dimmed
        // area.
        maskPaint.setColor(0x99000000);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        // The 3 is in dp and becomes pixels here, e.g. 6 px at density 2.
        framePaint.setStrokeWidth(3f * getResources().getDisplayMetrics().density);
    }

    public RectF getCropRect() {
        // A copy, so callers cannot move the frame by editing the result.
        return new RectF(cropRect);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Example: w=1000, h=800 gives side 640 and a rect of (180, 80, 820, 720).
        float side = Math.min(w, h) * 0.8f;
        cropRect.set((w - side) / 2f, (h - side) / 2f, (w + side) / 2f, (h + side) / 2f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                // Returning true on down is what makes the view receive the later MOVE events.
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getX() - lastX;
                float dy = event.getY() - lastY;
                // The delta is cut to the room left on each side, e.g. left=10, right=900, width
                // 1000: dx=-30 becomes -10 and dx=150 becomes 100.
                dx = Math.max(-cropRect.left, Math.min(dx, getWidth() - cropRect.right));
                dy = Math.max(-cropRect.top, Math.min(dy, getHeight() - cropRect.bottom));
                cropRect.offset(dx, dy);
                // The anchor follows the finger even when the frame is stopped at an edge, so
                // moving back moves the frame at once.
                lastX = event.getX();
                lastY = event.getY();
                invalidate();
                return true;
            }
            default:
                // Up, cancel and other actions are consumed too.
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mask.reset();
        // With even-odd fill, the crop square lies inside both rectangles, so it is left clear
        // while the rest is filled.
        mask.setFillType(Path.FillType.EVEN_ODD);
        mask.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        mask.addRect(cropRect, Path.Direction.CW);
        canvas.drawPath(mask, maskPaint);
        canvas.drawRect(cropRect, framePaint);
    }
}
