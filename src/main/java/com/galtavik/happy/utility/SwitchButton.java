/*
 * Keeps two values apart: position, from 0 to 1, is all that onDraw reads, while checked is the
 * logical value. A tap starts the animator only when state is 0. The update listener then moves
 * position toward the side opposite the current checked value, and checked stays unchanged while
 * it runs. The public static accessors expose these fields to outside code.
 */
package com.galtavik.happy.utility;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.galtavik.happy.random.AnimEndListener;

/**
 * Drawn on/off switch. A tap animates the thumb across (state 5); when the animation ends
 * AnimEndListener flips the checked flag and finishStep tells the listener.
 */
public class SwitchButton extends View {
    public static final class AnimInfo {
        public float progress;
        public float startValue;
    }

    public boolean checked;
    public int state;
    public float position;
    public final AnimInfo animInfo = new AnimInfo();
    public OnSwitchCheckedListener listener;
    public final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(200);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public SwitchButton(Context context) { this(context, null); }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        animator.addUpdateListener(a -> {
            animInfo.progress = (float) a.getAnimatedValue();
            // The target is the side checked does not point to: an unchecked switch at position 0
            // heads for 1, so at progress 0.5 position is 0.5.
            float target = checked ? 0f : 1f;
            position = animInfo.startValue + (target - animInfo.startValue) * animInfo.progress;
            invalidate();
        });
        animator.addListener(new AnimEndListener(this, 1));
        setOnClickListener(v -> {
            // Taps during an animation are ignored; state stays 5 until something sets it back to
            // 0 through setState.
            if (state != 0) return;
            state = 5;
            animInfo.progress = 0;
            animInfo.startValue = position;
            animator.start();
        });
    }

    public static int getState(SwitchButton button) { return button.state; }

    public static void setState(SwitchButton button, int state) { button.state = state; }

    public static boolean isChecked(SwitchButton button) { return button.checked; }

    /**
     * Jumps without animation and without telling the listener.
     */
    public static void setChecked(SwitchButton button, boolean checked) {
        button.checked = checked;
        button.position = checked ? 1f : 0f;
    }

    public static AnimInfo getAnimInfo(SwitchButton button) { return button.animInfo; }

    public static float getPosition(SwitchButton button) { return button.position; }

    public static void finishStep(SwitchButton button) {
        if (button.listener != null) button.listener.onCheckedChanged(button, button.checked);
    }

    public void setOnCheckedChangeListener(OnSwitchCheckedListener listener) { this.listener = listener; }

    public void setChecked(boolean checked) {
        setChecked(this, checked);
        invalidate();
    }

    public boolean isChecked() { return checked; }

    /** wrap_content gives a switch's usual 44 x 24 dp, not all the room offered. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // resolveSize keeps an exact size and caps the default at an AT_MOST limit, so at density
        // 2 a wrap_content switch measures 88 x 48 px.
        setMeasuredDimension(resolveSize((int) (44 * density), widthMeasureSpec), resolveSize((int) (24 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight(), w = getWidth(), r = h / 2f;
        rect.set(0, 0, w, h);
        // The track turns pink once the thumb passes halfway, not when checked changes.
        paint.setColor(position > 0.5f ? Color.rgb(255, 64, 129) : Color.LTGRAY);
        canvas.drawRoundRect(rect, r, r, paint);
        paint.setColor(Color.WHITE);
        // The thumb's centre runs from r to w - r; with w 88, h 48 and position 0.5 it sits at 24
        // + 40 * 0.5 = 44, the middle.
        canvas.drawCircle(r + (w - 2 * r) * position, r, r * 0.8f, paint);
    }
}
