/*
 * Draws three concentric circles in its own onDraw, behind the children. One repeating
 * three-second animator drives them, and its fraction is shared with onDraw. startRippleAnimation
 * creates the animator; stopRippleAnimation and detaching cancel it. While the animator is null,
 * no circles are drawn.
 */
package com.galtavik.happy.ui.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Background of expanding, fading circles behind its children (the calling animation).
 */
public class RippleBackground extends FrameLayout {
    public ValueAnimator animator;
    public float fraction;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RippleBackground(Context context) { this(context, null); }

    public RippleBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ViewGroups skip onDraw by default, so without this the circles would never appear.
        setWillNotDraw(false);
        paint.setColor(Color.WHITE);
    }

    /** A null color keeps the current one. */
    public void setRippleColor(Integer color) {
        if (color != null) paint.setColor(color);
    }

    /** Lays the circles out afresh with the current color; startRippleAnimation runs them. */
    public void initView() {
        stopRippleAnimation();
        fraction = 0f;
    }

    public void startRippleAnimation() {
        // A running animator makes this call do nothing, so repeated calls never stack animators.
        if (animator != null) return;
        animator = ValueAnimator.ofFloat(0f, 1f).setDuration(3000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            fraction = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stopRippleAnimation() {
        if (animator != null) animator.cancel();
        animator = null;
        // Redraws once more so that onDraw, now seeing no animator, clears the circles.
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopRippleAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (animator == null) return;
        float max = Math.min(getWidth(), getHeight()) / 2f;
        for (int i = 0; i < 3; i++) {
            // The circles sit a third of a cycle apart. At fraction 0.5 they are at 0.5, 0.83 and
            // 0.17 of the radius, with alpha 60, 20 and 100, so each one fades as it grows.
            float f = (fraction + i / 3f) % 1f;
            paint.setAlpha((int) (120 * (1 - f)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, max * f, paint);
        }
    }
}
