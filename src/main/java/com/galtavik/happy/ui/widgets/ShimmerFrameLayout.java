/*
 * Draws its children into an offscreen layer and, while a shimmer runs, paints a half-width
 * gradient band over them with SRC_ATOP. startShimmerAnimation builds a repeating 1.5 s animator
 * and hands this layout to an AnimationUpdateHandler. The band's position comes from maskOffsetX
 * and maskOffsetY, whose static setters trigger a redraw. Attaching registers the layout listener;
 * detaching removes it and stops the animation. ShimmerLayout reuses drawBand.
 */
package com.galtavik.happy.ui.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Layout that sweeps a light band across its children. The band moves from the mask translation's
 * start (left, right) to its end (top, bottom) through AnimationUpdateHandler; LayoutReadyListener
 * restarts it after each layout.
 */
public class ShimmerFrameLayout extends FrameLayout {
    public boolean autoStart;
    public boolean animationStarted;
    /**
     * Peak opacity of the band: 0.5 gives a white with alpha 127 at its centre.
     */
    public float baseAlpha = 0.5f;
    public int maskOffsetX;
    public int maskOffsetY;
    public final Rect maskTranslation = new Rect();
    public ValueAnimator animator;
    public final LayoutReadyListener layoutListener;
    private final int handlerType;

    public ShimmerFrameLayout(Context context) { this(context, null); }

    public ShimmerFrameLayout(Context context, AttributeSet attrs) { this(context, attrs, 1, 3); }

    /**
     * The public constructors pass layout kind 1 and handler type 3, while ShimmerButtonLayout
     * passes 0 and 2. Both values go unchanged to LayoutReadyListener and AnimationUpdateHandler.
     */
    ShimmerFrameLayout(Context context, AttributeSet attrs, int layoutKind, int handlerType) {
        super(context, attrs);
        setWillNotDraw(false);
        this.handlerType = handlerType;
        layoutListener = new LayoutReadyListener(this, layoutKind);
    }

    public static Rect getMaskTranslation(ShimmerFrameLayout view) { return view.maskTranslation; }

    public static void setMaskOffsetX(ShimmerFrameLayout view, int offsetX) {
        view.maskOffsetX = offsetX;
        view.invalidate();
    }

    public static void setMaskOffsetY(ShimmerFrameLayout view, int offsetY) {
        view.maskOffsetY = offsetY;
        view.invalidate();
    }

    public static boolean isAnimationStarted(ShimmerFrameLayout view) { return view.animationStarted; }

    public static boolean isAutoStart(ShimmerFrameLayout view) { return view.autoStart; }

    /**
     * Passing true starts a shimmer at once; passing false leaves a running shimmer going.
     */
    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
        if (autoStart) startShimmerAnimation();
    }

    public void setBaseAlpha(float alpha) {
        baseAlpha = alpha;
        invalidate();
    }

    public void startShimmerAnimation() {
        // Ignored while a shimmer runs, or before layout while the width is still 0.
        if (animationStarted || getWidth() == 0) return;
        // With width 200 the rect holds left -200, top 200, right 0 and bottom 0. These are values
        // kept for the animation, not a drawn area.
        maskTranslation.set(-getWidth(), getWidth(), 0, 0);
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1500);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new AnimationUpdateHandler(handlerType, this));
        animator.start();
        // Set last, so dispatchDraw only switches to the layer once the animator exists.
        animationStarted = true;
    }

    public void stopShimmerAnimation() {
        if (animator != null) animator.cancel();
        animator = null;
        animationStarted = false;
        invalidate();
    }

    public void resetAll() { stopShimmerAnimation(); }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Paired with the registration in onAttachedToWindow, so each attach adds the listener
        // only once.
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        resetAll();
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (!animationStarted) {
            super.dispatchDraw(canvas);
            return;
        }
        // The layer stops SRC_ATOP from compositing against whatever lies behind this view, so the
        // band blends only with the children drawn into it.
        int save = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        super.dispatchDraw(canvas);
        drawBand(canvas, this, maskOffsetX, maskOffsetY, baseAlpha);
        canvas.restoreToCount(save);
    }

    /** Draws the light band, offset by (x, y), over what the view drew so far. */
    static void drawBand(Canvas canvas, View view, int x, int y, float alpha) {
        // The band is half the view width, and at least 1 px so the gradient never has zero
        // length; a width of 200 gives 100.
        int width = view.getWidth(), band = Math.max(1, width / 2);
        int light = Color.argb((int) (255 * alpha), 255, 255, 255);
        Paint paint = new Paint();
        // The gradient is transparent at both ends and brightest mid-band. CLAMP keeps the area
        // beyond the ends transparent, and drawRect limits painting to the band anyway.
        paint.setShader(new LinearGradient(x, 0, x + band, 0, new int[]{0, light, 0}, null, Shader.TileMode.CLAMP));
        // SRC_ATOP keeps the destination's alpha, so transparent areas stay transparent and only
        // pixels already drawn brighten.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        canvas.drawRect(x, y, x + band, y + view.getHeight(), paint);
    }
}
