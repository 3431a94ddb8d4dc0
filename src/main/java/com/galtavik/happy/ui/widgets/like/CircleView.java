/*
 * Paints a ring whose inner and outer radii are fractions of half the view's shorter side.
 * Animators drive the two progress values through the Property objects, and each setter schedules
 * a redraw.
 */
package com.galtavik.happy.ui.widgets.like;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Property;
import android.view.View;

import app.marquee.PropertyDispatch;

/**
 * The burst ring of the like animation: a filled circle growing with the outer progress, hollowed
 * out from the centre with the inner progress.
 */
public class CircleView extends View {
    public static final Property<CircleView, Float> INNER_CIRCLE_RADIUS_PROGRESS = new PropertyDispatch("innerCircleRadiusProgress", 1, Float.class);
    public static final Property<CircleView, Float> OUTER_CIRCLE_RADIUS_PROGRESS = new PropertyDispatch("outerCircleRadiusProgress", 2, Float.class);

    public float innerCircleRadiusProgress;
    public float outerCircleRadiusProgress;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleView(Context context) { this(context, null); }

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.rgb(255, 64, 129));
        // Stroke style: the ring is a single stroked circle whose stroke fills the gap between the
        // two radii.
        paint.setStyle(Paint.Style.STROKE);
    }

    public float getInnerCircleRadiusProgress() { return innerCircleRadiusProgress; }

    public void setInnerCircleRadiusProgress(float progress) {
        innerCircleRadiusProgress = progress;
        // postInvalidate, unlike invalidate, may be called off the UI thread.
        postInvalidate();
    }

    public float getOuterCircleRadiusProgress() { return outerCircleRadiusProgress; }

    public void setOuterCircleRadiusProgress(float progress) {
        outerCircleRadiusProgress = progress;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float max = Math.min(getWidth(), getHeight()) / 2f;
        float outer = max * outerCircleRadiusProgress, inner = max * innerCircleRadiusProgress;
        // Both progress values start at 0, so nothing shows until the outer radius passes the
        // inner one.
        if (outer <= inner) return;
        paint.setStrokeWidth(outer - inner);
        // Example: with half-size 50, outer 0.8 and inner 0.4 give radii 40 and 20. That is a
        // stroke 20 wide centred at radius 30, covering 20 to 40.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, (outer + inner) / 2f, paint);
    }
}
