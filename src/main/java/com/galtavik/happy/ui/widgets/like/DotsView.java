/*
 * Draws seven dots evenly spaced around the view's centre, with distance and size set by
 * currentProgress. Animators change that value through DOTS_PROGRESS, and the setter schedules a
 * redraw.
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
 * The dots that fly out of the like animation: seven dots move outwards and shrink as the progress
 * goes from 0 to 1.
 */
public class DotsView extends View {
    public static final Property<DotsView, Float> DOTS_PROGRESS = new PropertyDispatch("dotsProgress", 3, Float.class);
    private static final int DOTS_COUNT = 7;

    public float currentProgress;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DotsView(Context context) { this(context, null); }

    public DotsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.rgb(255, 193, 7));
    }

    public float getCurrentProgress() { return currentProgress; }

    public void setCurrentProgress(float progress) {
        currentProgress = progress;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // At exactly 0 or 1, or outside that range, no dots are drawn.
        if (currentProgress <= 0f || currentProgress >= 1f) return;
        float max = Math.min(getWidth(), getHeight()) / 2f;
        // Example: half-size 50 at progress 0.5 puts the dots 20 from the centre with radius 2.5.
        // Near progress 0 they sit close to the centre with a radius near 5.
        float distance = max * 0.8f * currentProgress, radius = max / 10f * (1 - currentProgress);
        for (int i = 0; i < DOTS_COUNT; i++) {
            // The dots are 2π/7 apart, about 51.4 degrees, and the first lies straight right of
            // the centre. Since y grows downwards, the rest follow clockwise.
            double angle = 2 * Math.PI * i / DOTS_COUNT;
            canvas.drawCircle((float) (getWidth() / 2f + distance * Math.cos(angle)),
                    (float) (getHeight() / 2f + distance * Math.sin(angle)), radius, paint);
        }
    }
}
