/*
 * A pressable ConstraintLayout with a selected state, configured like BasicButtonLayout. An
 * accepted tap calls callOnClick at once on ACTION_UP and then springs the button up to MAX_SCALE.
 * Touch never sets the selection: the owner calls select(true), after which a release only replays
 * the spring without calling callOnClick here, and select(false) springs the button back to scale
 * 1. Each animation cancels prevAnim and starts from the current scale and colour, and the end of
 * the release animation is handed to SelectableUpAnimatorListener.
 */
package com.galtavik.happy.ui.widgets.animatedbutton;

import static com.galtavik.happy.ui.widgets.animatedbutton.SelectableScaleStyle.SCALE_MAX;
import static com.galtavik.happy.ui.widgets.animatedbutton.SelectableScaleStyle.SCALE_MIN;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.topu.livechat.R;

/**
 * 选择后不恢复初始状态的按钮
 */
public class SelectableButtonLayout extends ConstraintLayout implements View.OnTouchListener {
    private SelectableScaleStyle style = SCALE_MIN; // 按下按钮缩小还是放大

    private float MAX_SCALE; // 按钮放大效果幅度
    private float MIN_SCALE; // 按钮缩小效果幅度

    protected volatile boolean isInTouch = false; // 是否在点击的时候
    protected Animator prevAnim; // 上一个动画效果
    public void onActionUpEnd() {

    } // 手指抬起效果完成

    // 是否选中
    private boolean isSelected = false;

    private float lastX; // 记录手指抬起的位置x
    private float lastY; // 记录手指抬起的位置y

    private int curColor = 0; // 当前按下时的颜色

    private int maskColor; // 按下按钮时的颜色效果


    public SelectableButtonLayout(Context context) {
        this(context, null);
    }

    public SelectableButtonLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectableButtonLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 属性索引：2 缩放样式，0 放大幅度，1 缩小幅度
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BasicButtonLayout);
        // Reads the BasicButtonLayout attribute set, so both button classes take the same XML
        // attributes; a missing style reads as 1 and keeps SCALE_MIN.
        if (typedArray.getInt(2, 1) != 1) {
            setStyle(SelectableScaleStyle.SCALE_MAX);
        } else {
            setStyle(SCALE_MIN);
        }

        MAX_SCALE = typedArray.getFloat(0, 1.1f);
        MIN_SCALE = typedArray.getFloat(1, 0.9f);

        typedArray.recycle();

        maskColor = getResources().getColor(R.color.transparent);

        setOnTouchListener(this);

        // 背景尺寸在布局之后才有
        post(() -> applyPadding());
    }

    /**
     * With MAX_SCALE 1.2, a 100 px wide view gets (120 − 100)/2 = 10 px of padding left and right,
     * and the same formula applies to the height.
     */
    private void applyPadding() {
        // 初始化布局时候，预留放大时需要的空位
        int fixedWidth = (int) ((getWidth() * MAX_SCALE - getWidth()) / 2);
        int fixedHeight = (int) ((getHeight() * MAX_SCALE - getHeight()) / 2);
        setPadding(fixedWidth, fixedHeight, fixedWidth, fixedHeight);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        lastX = event.getX();
        lastY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startActionDownAnimation();
                break;
            case MotionEvent.ACTION_UP:
                // A selected button's release replays the spring to MAX_SCALE without calling
                // callOnClick here, whatever the finger position.
                if (isSelected) {
                    startActionUpAnimation(true);
                } else if (lastX < 0 || lastX > getWidth() || lastY < 0 || lastY > getHeight()) {
                    // 出界了，不算点击
                    startActionUpAnimation(false);
                } else {
                    // The click listener runs before the spring starts, and unlike in
                    // BasicButtonLayout it does not wait for the release animation to end.
                    callOnClick();
                    startActionUpAnimation(true);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                startActionUpAnimation(false);
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Repeated calls with the current value do nothing. Selecting only sets the flag and leaves
     * the scale as it is, while deselecting springs the scale back to 1 and fades the colour
     * filter out.
     */
    public void select(boolean selected) {
        if (isSelected == selected) {
            return;
        }
        isSelected = selected;
        if (!isSelected) {
            startActionUpAnimation(false);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        Drawable background = getBackground();
        if (background != null) {
            // Enabling clears the tint with filter colour 0 and disabling applies maskColor, and
            // mutate() keeps the filter from reaching other users of the same drawable state.
            background.mutate().setColorFilter(enabled ? 0 : maskColor, PorterDuff.Mode.SRC_ATOP);
        }
    }

    /**
     * 设置按钮点下后缩放样式
     */
    public void setStyle(SelectableScaleStyle style) {
        this.style = style;
    }

    /**
     * 按下按钮时效果
     */
    public void startActionDownAnimation() {
        if (prevAnim != null && prevAnim.isRunning()) {
            prevAnim.cancel();
        }

        isInTouch = true;

        Animator scaleAnimX = ObjectAnimator.ofFloat(this,"scaleX", getScaleX(), style == SCALE_MIN ? MIN_SCALE : MAX_SCALE);
        // Mode 0 is ease-out, which is fast at first, over the 50 ms set below; this is a quicker
        // press response than BasicButtonLayout's 100 ms smoothstep.
        scaleAnimX.setInterpolator(new EaseInterpolator(0));
        Animator scaleAnimY = ObjectAnimator.ofFloat(this,"scaleY", getScaleY(), style == SCALE_MIN ? MIN_SCALE : MAX_SCALE);
        scaleAnimY.setInterpolator(new EaseInterpolator(0));
        ValueAnimator colorAnim = ArgbValueAnimator.ofArgb(curColor, maskColor);
        colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // 放大情况下不改变背景颜色（特效在原有背景上完成）
                if (style == SCALE_MAX) return;
                curColor = ((int) valueAnimator.getAnimatedValue());
                Drawable background = getBackground();
                if (background != null) {
                    background.mutate().setColorFilter(curColor, PorterDuff.Mode.SRC_ATOP);
                }
            }
        });
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleAnimX, scaleAnimY, colorAnim);
        animatorSet.setDuration(50);
        animatorSet.start();
        prevAnim = animatorSet;
    }

    /**
     * 抬起按钮效果
     * <p>
     * 与按下时时相反
     */
    public void startActionUpAnimation(final boolean triggerClick) {
        if (prevAnim != null && prevAnim.isRunning()) {
            prevAnim.cancel();
        }
        // A triggering release settles at MAX_SCALE and stays there, which keeps the selected look.
        // Otherwise the button returns to 1.
        Animator scaleAnimX = ObjectAnimator.ofFloat(this,"scaleX", getScaleX(), triggerClick ? MAX_SCALE : 1f);
        // Period 0.6 gives fewer than two damped swings within the 300 ms, a softer spring than
        // the basic button's 0.2.
        scaleAnimX.setInterpolator(new ElasticInterpolator(0.6f));
        Animator scaleAnimY = ObjectAnimator.ofFloat(this,"scaleY", getScaleY(), triggerClick ? MAX_SCALE : 1f);
        scaleAnimY.setInterpolator(new ElasticInterpolator(0.6f));
        ValueAnimator colorAnim = ArgbValueAnimator.ofArgb(curColor, 0);
        colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // Half of the interpolated packed int is stored, and the next press starts its
                // colour fade from that halved value.
                curColor = ((int) valueAnimator.getAnimatedValue()) / 2;
                Drawable background = getBackground();
                if (background != null) {
                    background.mutate().setColorFilter(curColor, PorterDuff.Mode.SRC_ATOP);
                }
            }
        });

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleAnimX, scaleAnimY, colorAnim);
        animatorSet.setDuration(300);
        // The end of this set is handled by SelectableUpAnimatorListener, including an end reached
        // when a later animation cancels it.
        animatorSet.addListener(new SelectableUpAnimatorListener(this));
        animatorSet.start();
        prevAnim = animatorSet;
    }

    /** The deferred padding update a posted DispatchTask (kind 26) runs. */
    public static void runDeferredUpdate(SelectableButtonLayout layout) {
        layout.applyPadding();
    }
}
