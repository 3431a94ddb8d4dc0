/*
 * Full-view overlay that draws four soft colour bands along the edges plus a centred caption, and
 * fades them in whenever the view becomes visible. The gradients and the text position depend on
 * the size, so onSizeChanged rebuilds them before drawing uses them. The bands go through an
 * off-screen layer whose opacity is layerAlpha, while the caption uses textAlpha on its own paint.
 * Both alphas start at 0, so nothing shows until they are raised through the static setters.
 */
package com.galtavik.happy.ui.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.topu.livechat.R;
import com.galtavik.happy.utility.AppUtils;

public class PrivateChatView extends View {


    private Paint mPaint;
    private Paint textPaint;
    private LinearGradient mLinearGradientLeft;
    private LinearGradient mLinearGradientRight;
    private LinearGradient mLinearGradientBottom;
    private LinearGradient mLinearGradientTop;

    private int startColor;
    private int endColor;
    /**
     * Depth of each edge band: 56dp converted to pixels.
     */
    private int gradientHeight;
    private String text;
    private int textStartX;
    private int textStartY;
    private int textAlpha = 0;
    private int layerAlpha = 0;
    private int layer;
    private int width;
    private int height;

    private ValueAnimator layerAnimator;
    private ValueAnimator  alphaAnimate;

    public PrivateChatView(Context context) {
        super(context);
        init();
    }

    public PrivateChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PrivateChatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Static setters let code outside the view change the alphas that onDraw reads.
     */
    public static void setLayerAlpha(PrivateChatView view, int alpha) {
        view.layerAlpha = alpha;
    }

    public static void setTextAlpha(PrivateChatView view, int alpha) {
        view.textAlpha = alpha;
    }


    private void init() {
        startColor = Color.parseColor("#3DB00083");
        endColor = Color.parseColor("#00D800B9");
        gradientHeight = AppUtils.dpToPx(getContext(),56);
        text = getResources().getString(R.string.private_chat_started);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);


        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                getContext().getResources().getDisplayMetrics()));

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Every band drawn before restoreToCount is composited at layerAlpha. At 0 all bands are
        // hidden; at 255 they show with their own colour alpha.
        layer = canvas.saveLayerAlpha(0, 0, width, height, layerAlpha);

        mPaint.setShader(mLinearGradientTop);
        canvas.drawRect(0, 0, width, gradientHeight, mPaint);

        mPaint.setShader(mLinearGradientLeft);
        canvas.drawRect(0, 0, gradientHeight, height, mPaint);

        mPaint.setShader(mLinearGradientRight);
        canvas.drawRect(width - gradientHeight, 0, width, height, mPaint);

        mPaint.setShader(mLinearGradientBottom);
        canvas.drawRect(0, height - gradientHeight, width, height, mPaint);

        canvas.restoreToCount(layer);

        // Drawn after the layer is restored, so text opacity does not depend on layerAlpha.
        // Skipped entirely while the text is fully transparent.
        if (textAlpha != 0) {
            textPaint.setAlpha(textAlpha);
            canvas.drawText(text, textStartX, textStartY, textPaint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = this.getWidth();
        height = this.getHeight();
        // Each band runs from startColor at the view edge to endColor gradientHeight inward. Top
        // and left go from 0 to gradientHeight. Right and bottom list the colours in reverse
        // because their coordinates run toward the edge.
        mLinearGradientTop = new LinearGradient(
                0, 0,
                0, gradientHeight,
                new int[]{startColor, endColor},
                new float[]{0, 1},
                Shader.TileMode.CLAMP
        );

        mLinearGradientLeft = new LinearGradient(
                0, 0,
                gradientHeight, 0,
                new int[]{startColor, endColor},
                new float[]{0, 1},
                Shader.TileMode.CLAMP
        );

        mLinearGradientRight = new LinearGradient(
                width - gradientHeight, 0,
                width, 0,
                new int[]{endColor, startColor},
                new float[]{0, 1},
                Shader.TileMode.CLAMP
        );

        mLinearGradientBottom = new LinearGradient(
                0, height - gradientHeight,
                0, height,
                new int[]{endColor, startColor},
                new float[]{0, 1},
                Shader.TileMode.CLAMP
        );

        // Centres the text horizontally: width 1080 and text 300px wide give x 390. The y value is
        // the baseline, so the glyphs sit just above the vertical midpoint.
        textStartX = (int) ((width - textPaint.measureText(text)) / 2.0f);
        textStartY = height / 2;
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Runs on every change to VISIBLE of this view or an ancestor, so the fade restarts each
        // time.
        if (visibility == VISIBLE) {
            alphaAnimate();
        }
    }

    private void alphaAnimate() {
        // A running layer fade is cancelled so that two layer fades never run at once.
        if (layerAnimator != null && layerAnimator.isRunning()) {
            layerAnimator.cancel();
        }
        layerAnimator = ValueAnimator
                .ofInt(0, 255);
        layerAnimator.addUpdateListener(new PrivateChatAnimListener(this,0));
        layerAnimator.setDuration(800);
        layerAnimator.start();


        // Six evenly spaced keyframes over the animated fraction. The text fades in during the
        // first fifth of its 4000ms run, stays fully opaque, then fades out during the last fifth.
        ValueAnimator textAnimator = ValueAnimator
                .ofInt(0, 255, 255, 255, 255, 0);
        textAnimator.addUpdateListener(new PrivateChatAnimListener(this,1));
        textAnimator.setDuration(4000);
        textAnimator.start();

    }

}
