/*
 * Shows a list of HTML strings as centred, wrapped text in one view. A single text is drawn still;
 * with two or more, a repeating 3000 ms animator holds the current text for 2000 ms, then over
 * 1000 ms slides it left and fades it out while the next text slides in from the right and fades
 * in. currentLayout and nextLayout are StaticLayouts built for currentIndex and the index after
 * it. Nothing here increments currentIndex; it changes through the static setCurrentIndex, and
 * refreshLayouts rebuilds both layouts from it.
 */
package com.galtavik.happy.ui.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.text.Html;
import android.text.Layout;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import app.marquee.AnimationDispatchListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MarqueeTextView extends View {

    private static final long ANIMATION_DURATION_MS = 1000;
    private static final long PAUSE_DURATION_MS = 2000;
    private static final long TOTAL_DURATION_MS = ANIMATION_DURATION_MS + PAUSE_DURATION_MS;

    /**
     * Never null; an empty list means there is nothing to show.
     */
    private List<CharSequence> texts = Collections.emptyList();
    private int currentIndex = 0;

    private StaticLayout currentLayout;
    private StaticLayout nextLayout;

    private ValueAnimator animator;
    /**
     * Animator value from 0 to 1 within one cycle; onDraw splits it at the pause ratio.
     */
    private float animationProgress = 0f;

    private TextPaint textPaint;

    public MarqueeTextView(Context context) {
        super(context);
        init();
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public static int getCurrentIndex(MarqueeTextView view) { return view.currentIndex; }

    public static void setCurrentIndex(MarqueeTextView view, int index) { view.currentIndex = index; }

    public static List<CharSequence> getTexts(MarqueeTextView view) { return view.texts; }

    public static void refreshLayouts(MarqueeTextView view) { view.updateLayouts(); }

    private void init() {
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(spToPx(14));
    }

    public void setTexts(List<String> htmlTexts) {
        stopAnimation();
        if (htmlTexts == null || htmlTexts.isEmpty()) {
            this.texts = Collections.emptyList();
        } else {
            List<CharSequence> parsedTexts = new ArrayList<>();
            for (String rawHtml : htmlTexts) {
                // Rewrites colour spans as font tags, e.g. <span style="color: #ff0000">Hi</span>
                // becomes <font color="#ff0000">Hi</font>; each closing span tag is rewritten,
                // including ones whose opening tag did not match.
                String fixedHtml = rawHtml.replaceAll("<span\\s+style=\"[^\"]*color\\s*:\\s*([^;\"']+)[^>]*\">", "<font color=\"$1\">")
                        .replaceAll("</span>", "</font>");
                Spanned spanned;
                // Flag 0 is legacy mode on the two-argument overload; older releases only offer
                // the one-argument form.
                spanned = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                        ? Html.fromHtml(fixedHtml, 0)
                        : Html.fromHtml(fixedHtml);
                parsedTexts.add(spanned);
            }
            this.texts = parsedTexts;
        }

        // Before the first measure the width is 0 and text cannot be wrapped; onSizeChanged sets
        // up the display once a width arrives.
        if (getWidth() > 0) {
            setupDisplay();
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Layouts wrap to the width, so a change in height alone keeps them.
        if (w != oldw) {
            setupDisplay();
        }
    }

    private void setupDisplay() {
        stopAnimation();

        if (texts.size() <= 1) {
            // An empty list gives index -1, so updateLayouts leaves currentLayout null and nothing
            // is drawn.
            currentIndex = !texts.isEmpty() ? 0 : -1;
            updateLayouts();
            invalidate();
        } else {
            // With index -1, the next updateLayouts leaves currentLayout null and builds text 0 as
            // next, since (-1 + 1) % n is 0, so the first slide brings text 0 in over an empty
            // view; this branch does not rebuild layouts itself.
            currentIndex = -1;
            startAnimation();
        }
    }

    private void updateLayouts() {
        if (getWidth() <= 0) return;

        // Wrap width excludes horizontal padding; a view narrower than its padding keeps its old
        // layouts.
        int availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        if (availableWidth <= 0) return;

        if (currentIndex >= 0 && currentIndex < texts.size()) {
            currentLayout = createLayoutForText(texts.get(currentIndex), availableWidth);
        } else {
            currentLayout = null;
        }

        if (texts.size() > 1) {
            // Wraps to the start: with 3 texts and index 2 the next index is 0.
            int nextIndex = (currentIndex + 1) % texts.size();
            nextLayout = createLayoutForText(texts.get(nextIndex), availableWidth);
        } else {
            nextLayout = null;
        }

        // Layout heights feed onMeasure, so a new measure pass is requested.
        requestLayout();
    }

    private StaticLayout createLayoutForText(CharSequence text, int width) {
        if (width <= 0) return null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // centered layout built through StaticLayout.Builder
            return StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, width)
                    .setAlignment(Layout.Alignment.ALIGN_CENTER)
                    .setLineSpacing(0.0f, 1.0f)
                    .setIncludePad(true)
                    .build();
        } else {
            return new StaticLayout(text, textPaint, width, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, true);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The taller of the two layouts sets the height, so it stays steady while texts with
        // different line counts pass.
        int maxHeight = Math.max(currentLayout != null ? currentLayout.getHeight() : 0,
                nextLayout != null ? nextLayout.getHeight() : 0);
        int height;
        if (maxHeight > 0) {
            height = getPaddingTop() + maxHeight + getPaddingBottom();
        } else {
            // With no layouts yet, one line of the paint's height is reserved so the view does not
            // collapse to zero.
            int singleLineHeight = (int) (textPaint.descent() - textPaint.ascent());
            height = getPaddingTop() + singleLineHeight + getPaddingBottom();
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (texts.isEmpty() || getWidth() <= 0) {
            return;
        }
        if (texts.size() <= 1) {
            if (currentLayout != null) {
                textPaint.setAlpha(255);
                drawLayout(canvas, currentLayout, getPaddingLeft());
            }
            return;
        }

        // 2000 / 3000 is about 0.667; progress below it is the still phase.
        final float pauseEndRatio = PAUSE_DURATION_MS / (float) TOTAL_DURATION_MS;
        float progress = animationProgress;

        canvas.save();

        if (progress < pauseEndRatio) {
            if (currentLayout != null) {
                textPaint.setAlpha(255);
                drawLayout(canvas, currentLayout, getPaddingLeft());
            }
        } else {
            // Example: progress 0.8 gives slide progress (0.8 - 0.667) / 0.333 = 0.4, so the
            // outgoing text has alpha 255 * 0.6 = 153 and the incoming text alpha 102, while the
            // eased value sets their positions.
            float slideProgress = (progress - pauseEndRatio) / (1.0f - pauseEndRatio);
            float interpolatedProgress = new AccelerateDecelerateInterpolator().getInterpolation(slideProgress);
            if (currentLayout != null) {
                float startX = getPaddingLeft();
                // The outgoing text ends one view width to the left and the incoming one starts
                // one width to the right, so the two move side by side.
                float endX = getPaddingLeft() - getWidth();
                float x = startX + interpolatedProgress * (endX - startX);
                textPaint.setAlpha((int) (255 * (1.0f - slideProgress)));
                drawLayout(canvas, currentLayout, x);
            }

            if (nextLayout != null) {
                float startX = getPaddingLeft() + getWidth();
                float endX = getPaddingLeft();
                float x = startX + interpolatedProgress * (endX - startX);
                textPaint.setAlpha((int) (255 * slideProgress));
                drawLayout(canvas, nextLayout, x);
            }
        }

        canvas.restore();
    }

    private void drawLayout(Canvas canvas, StaticLayout layout, float xPos) {
        float textHeight = layout.getHeight();
        // Centres the layout vertically in the padded area; e.g. height 100, top and bottom
        // padding 10 and text height 40 give y = 10 + (80 - 40) / 2 = 30.
        float yPos = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - textHeight) / 2.0f;

        canvas.save();
        canvas.translate(xPos, yPos);
        layout.draw(canvas);
        canvas.restore();
    }

    private void startAnimation() {
        stopAnimation();
        if (texts.isEmpty()) return;

        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(TOTAL_DURATION_MS);
        // Linear timing makes the value track elapsed time, so the pause and slide split in onDraw
        // maps directly to milliseconds; easing is applied there.
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.addUpdateListener(animation -> {
            animationProgress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimationDispatchListener(this, 10));
        animator.start();
    }

    public void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            // Nulling marks the animation as stopped, so onAttachedToWindow can start a new one.
            animator = null;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts only when nothing is running, there are texts to cycle and a width is known.
        if (animator == null && texts.size() > 1 && getWidth() > 0) {
            startAnimation();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }

    private float spToPx(float sp) {
        // Example: 14 sp at a scaled density of 3 gives 42 px.
        return sp * getResources().getDisplayMetrics().scaledDensity;
    }
}
