/*
 * Draws a light gray track with one small dot per graduation and a larger white thumb at the
 * fractional position thumbValue, all placed through xOf. When a finger lifts from the bar, the
 * nearest graduation is chosen, a 200 ms animator from thumbValue to that index starts, and the
 * index goes to the listener. setSelectedGraduatedIndexInvalidate and applyOptionValue set the
 * thumb and index at once and redraw, with no animation. selectedIndex changes immediately, while
 * thumbValue is only what the last direct set or animation update left.
 */
package com.galtavik.happy.ui.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Graduated bar for effect levels (0 to graduationCount - 1): tapping a graduation selects it and
 * tells the listener; setSelectedGraduatedIndex slides the thumb there.
 */
public class BeautyView extends View {
    /**
     * Number of dots, so indexes run from 0 to graduationCount - 1. With a single graduation, xOf
     * divides by 1 and the dot sits at the left margin.
     */
    public int graduationCount = 6;
    public int selectedIndex;
    /**
     * Thumb position in graduation units, not pixels; it may lie between two dots, and onDraw maps
     * it through xOf.
     */
    public float thumbValue;
    public GraduatedIndexListener listener;
    public ValueAnimator animator;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BeautyView(Context context) { super(context); }

    public BeautyView(Context context, AttributeSet attrs) { super(context, attrs); }

    public static int getSelectedOption(BeautyView view) { return view.selectedIndex; }

    /** Moves the thumb to value (a fractional index) while option is the selected graduation. */
    public static void applyOptionValue(BeautyView view, float value, int option) {
        view.thumbValue = value;
        view.selectedIndex = option;
        view.invalidate();
    }

    public void setGraduatedChangedListener(GraduatedIndexListener listener) { this.listener = listener; }

    public void setSelectedGraduatedIndex(int index) {
        // Any running animation is cancelled first, so only one animator holds the field. The new
        // one starts from wherever the thumb currently stands.
        if (animator != null) animator.cancel();
        selectedIndex = index;
        animator = ValueAnimator.ofFloat(thumbValue, index).setDuration(200);
        animator.addUpdateListener(new AnimationUpdateHandler(0, this));
        animator.start();
    }

    public void setSelectedGraduatedIndexInvalidate(int index) { applyOptionValue(this, index, index); }

    /** wrap_content: the width offered and a 40 dp bar. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 40 dp in pixels, for example 120 px at density 3. resolveSize lets an exact height from
        // the parent, or a smaller at-most limit, win over it.
        int height = (int) (40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private float xOf(float index) {
        // Half the bar height is kept as a margin at both ends, which is more than the thumb
        // radius of height/4. Example: width 300, height 40 and 6 graduations give pad 20 and x =
        // 20 + 260 * i / 5, so index 2 lands at 124.
        float pad = getHeight() / 2f;
        return pad + (getWidth() - 2 * pad) * index / Math.max(1, graduationCount - 1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int nearest = 0;
            // The strict comparison keeps the first graduation with the smallest distance, so a
            // lift exactly midway between two dots picks the lower index.
            for (int i = 1; i < graduationCount; i++) {
                if (Math.abs(xOf(i) - event.getX()) < Math.abs(xOf(nearest) - event.getX())) nearest = i;
            }
            setSelectedGraduatedIndex(nearest);
            if (listener != null) listener.graduatedIndexChanged(nearest);
            performClick();
        }
        // Returning true for every action keeps this view receiving the gesture until ACTION_UP.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        paint.setColor(Color.LTGRAY);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        canvas.drawLine(xOf(0), cy, xOf(graduationCount - 1), cy, paint);
        for (int i = 0; i < graduationCount; i++) canvas.drawCircle(xOf(i), cy, cy / 4, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(xOf(thumbValue), cy, cy / 2, paint);
    }
}
