/*
 * Draws a translucent backdrop with a vertical band centred in it, and loops an animation that
 * widens the band from 1 dp to the full view width while fading it in. Each size change records
 * the new dimensions, resets the band to its minimum width and replaces the running animator set.
 * Window visibility restarts or cancels that set. StretchingUpdateListener feeds animator values
 * back through the static methods, which change the paint and band rectangle in place before each
 * draw.
 */
package com.galtavik.happy.random;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.annotation.AttrRes;
import androidx.annotation.Nullable;

import app.marquee.AnimationDispatchListener;

import com.galtavik.happy.utility.AppUtils;

/**
 * A view in which a vertical light band stretches from the middle to both sides
 * while fading in, repeating
 */
public class StretchingView extends View {

    private Paint   backPaint;
    private Paint   gradientPaint;
    private RectF   gradientRect;
    /**
     * One dp in pixels, set in onSizeChanged, so it is zero before the first layout.
     */
    private int     minGradientWidth;
    private int     width;
    private int     height;
    private LinearGradient linearGradient;
    /**
     * Null until the first size change, and replaced on each later one.
     */
    private AnimatorSet    gradientAnimatorSet;

    public StretchingView(Context context) {
        super(context);
        init();
    }

    public StretchingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StretchingView(Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void createGradientAnimation() {
        gradientAnimatorSet = new AnimatorSet();

        // 0 to 255 covers the whole Paint alpha range, so the band goes from invisible to its
        // gradient's own opacity.
        ValueAnimator alphaAnim = ValueAnimator.ofInt(0, 255);
        alphaAnim.addUpdateListener(new StretchingUpdateListener(this, 0));
        // -1 is ValueAnimator.INFINITE and mode 1 is RESTART, so each cycle jumps back to its
        // start value instead of reversing.
        alphaAnim.setRepeatCount(-1);
        alphaAnim.setRepeatMode(1);

        // Example: a view 1080 px wide at 3x density grows the band from 3 px to 1080 px.
        ValueAnimator gradientAnim = ValueAnimator.ofFloat(minGradientWidth, width);
        gradientAnim.addUpdateListener(new StretchingUpdateListener(this, 1));
        gradientAnim.setRepeatCount(-1);
        gradientAnim.setRepeatMode(1);

        gradientAnimatorSet.addListener(new AnimationDispatchListener(this, 9));
        // Interpolator and duration set on the set apply to both child animators, which keeps
        // alpha and width in step.
        gradientAnimatorSet.setInterpolator(new AccelerateInterpolator());
        gradientAnimatorSet.setDuration(700);
        gradientAnimatorSet.setStartDelay(200);
        gradientAnimatorSet.playTogether(gradientAnim, alphaAnim);
        gradientAnimatorSet.start();
    }

    private void init() {
        backPaint = new Paint();
        backPaint.setAntiAlias(true);
        backPaint.setColor(Color.parseColor("#1AFFFFFF"));
        backPaint.setStyle(Paint.Style.FILL);

        gradientPaint = new Paint();
        gradientPaint.setAntiAlias(true);
        gradientPaint.setColor(Color.WHITE);
        gradientPaint.setStyle(Paint.Style.FILL);
        gradientPaint.setAlpha(0);

        gradientRect = new RectF();
    }

    private void updateGradient(float gradientWidth) {
        // The band is centred: for width 1080 and gradientWidth 200, left is 440 and right is 640.
        gradientRect.left = (this.width - gradientWidth) / 2.0f;
        gradientRect.top = 0.0f;
        gradientRect.right = (this.width + gradientWidth) / 2.0f;
        gradientRect.bottom = this.height;
        // The shader runs from the band's top-left to its bottom-right corner. The first and last
        // colours sit at the edges, and the two inner colours hold from 10% to 90%. It is rebuilt
        // on every width frame because a LinearGradient's coordinates are fixed when it is
        // created.
        linearGradient = new LinearGradient(
                gradientRect.left, 0.0f, gradientRect.right, this.height,
                new int[]{ Color.parseColor("#00FFFFFF"), Color.parseColor("#BFFFFFFF"), Color.parseColor("#BFFFFFFF"), Color.parseColor("#00FFFFFF") },
                new float[]{ 0.0f, 0.1f, 0.9f, 1.0f },
                Shader.TileMode.CLAMP);
        gradientPaint.setShader(linearGradient);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        // The backdrop covers the whole view and is drawn first, so the band paints over it.
        canvas.drawRect(0.0f, 0.0f, this.width, this.height, backPaint);
        canvas.restore();

        canvas.save();
        canvas.drawRect(gradientRect, gradientPaint);
        canvas.restore();
    }

    @Override
    public void onSizeChanged(int width, int height, int oldw, int oldh) {
        super.onSizeChanged(width, height, oldw, oldh);
        this.width = getWidth();
        this.height = getHeight();

        // Recomputed on every resize, and the band restarts at this width.
        minGradientWidth = AppUtils.dpToPx(getContext(), 1);
        updateGradient(minGradientWidth);

        // Cancelling the old set before building a new one leaves only one loop running and stops
        // it from resizing the band with the old width range.
        if (gradientAnimatorSet != null) {
            gradientAnimatorSet.cancel();
        }
        createGradientAnimation();
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == View.VISIBLE) {
            // On VISIBLE the set restarts only if it is not already running. INVISIBLE leaves it
            // running, while GONE cancels it.
            if (gradientAnimatorSet != null && !gradientAnimatorSet.isRunning())
                gradientAnimatorSet.start();
        }
        else if (visibility == View.GONE) {
            if (gradientAnimatorSet != null) {
                gradientAnimatorSet.cancel();
            }
        }
    }

    public static Paint getGradientPaint(StretchingView stretchingView) {
        return stretchingView.gradientPaint;
    }

    /**
     * factor is the band width in pixels, not a 0 to 1 fraction.
     */
    public static void animateGradient(StretchingView stretchingView, float factor) {
        stretchingView.updateGradient(factor);
    }

    public static int getMinGradientWidth(StretchingView stretchingView) {
        return stretchingView.minGradientWidth;
    }

}
