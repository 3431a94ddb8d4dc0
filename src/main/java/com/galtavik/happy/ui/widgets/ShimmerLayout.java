/*
 * Runs one repeating 1.5 s integer animator per shimmer, and gives its ShimmerOffsetListener this
 * layout plus the band's half-width bounds. The band's x position comes from maskOffsetX, and
 * ShimmerFrameLayout.drawBand draws it at y 0 over the children in an offscreen layer. Before
 * layout, the start is handed to a ShimmerStartListener registered for pre-draw. Detaching stops
 * the shimmer.
 */
package com.galtavik.happy.ui.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Layout that sweeps a light band from left to right across its children, repeating; it starts
 * on the first draw when started before its first layout.
 */
public class ShimmerLayout extends FrameLayout {
    public int maskOffsetX;
    public float baseAlpha = 0.5f;
    public boolean animating;
    public ValueAnimator animator;

    public ShimmerLayout(Context context) { this(context, null); }

    public ShimmerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /**
     * Unlike the ShimmerFrameLayout setter, this one does not invalidate; the redraw is left to
     * the caller.
     */
    public static void setMaskOffsetX(ShimmerLayout layout, int offsetX) { layout.maskOffsetX = offsetX; }

    public static int getMaskOffsetX(ShimmerLayout layout) { return layout.maskOffsetX; }

    public void setBaseAlpha(float alpha) { baseAlpha = alpha; }

    public void startShimmerAnimation() {
        if (animating) return;
        // Not laid out yet, so animating stays false and the start is deferred to the pre-draw
        // listener.
        if (getWidth() == 0) {
            getViewTreeObserver().addOnPreDrawListener(new ShimmerStartListener(this));
            return;
        }
        int band = getWidth() / 2;
        // A width of 200 gives a band of 100 and an animated range of 0 to 300, with -100 and 100
        // passed to ShimmerOffsetListener.
        animator = ValueAnimator.ofInt(0, getWidth() + band);
        animator.setDuration(1500);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ShimmerOffsetListener(this, -band, band));
        animator.start();
        animating = true;
    }

    public void stopShimmerAnimation() {
        if (animator != null) animator.cancel();
        animator = null;
        animating = false;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopShimmerAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (!animating) {
            super.dispatchDraw(canvas);
            return;
        }
        int save = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        super.dispatchDraw(canvas);
        ShimmerFrameLayout.drawBand(canvas, this, maskOffsetX, 0, baseAlpha);
        canvas.restoreToCount(save);
    }
}
