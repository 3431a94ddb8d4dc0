/*
 * A ConstraintLayout that animates itself as a pressable button: a press shrinks or grows it and
 * fades a colour filter over its background, and a release springs the scale back to 1 and fades
 * the filter out. onTouch records the finger position and starts the press or release animation.
 * Each new animation cancels the one still running in prevAnim and starts from the current scale
 * and colour, so an interrupted animation continues without a jump. The click is delivered only
 * when the animation of a lifted finger ends inside the view's bounds, and onActionUpEnd then runs
 * as an overridable hook.
 */
package com.galtavik.happy.ui.widgets.animatedbutton;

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

import androidx.constraintlayout.widget.ConstraintLayout;

import com.topu.livechat.R;

public class BasicButtonLayout extends ConstraintLayout implements View.OnTouchListener {
    private ButtonScaleStyle style = ButtonScaleStyle.SCALE_MIN; // 按下按钮缩小还是放大

    private float MAX_SCALE; // 按钮放大效果幅度
    private float MIN_SCALE; // 按钮缩小效果幅度

    protected volatile boolean isInTouch = false; // 是否在点击的时候
    protected Animator prevAnim; // 上一个动画效果
    /**
     * Runs only after a release from ACTION_UP, whether or not the finger landed inside the
     * bounds; a cancelled gesture never reaches it.
     */
    public void onActionUpEnd() {

    } // 手指抬起效果完成


    private float lastX; // 记录手指抬起的位置x
    private float lastY; // 记录手指抬起的位置y

    /**
     * Shared by the press and release animations, so each starts its colour fade from the value
     * the other last reached.
     */
    private int curColor = 0; // 当前按下时的颜色

    private int maskColor; // 按下按钮时的颜色效果


    public BasicButtonLayout(Context context) {
        this(context, null);
    }

    public BasicButtonLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BasicButtonLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 属性索引：2 缩放样式，0 放大幅度，1 缩小幅度
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BasicButtonLayout);
        // A missing style attribute reads as 1 and keeps SCALE_MIN, and any other value selects
        // SCALE_MAX.
        if (typedArray.getInt(2, 1) != 1) {
            setStyle(ButtonScaleStyle.SCALE_MAX);
        } else {
            setStyle(ButtonScaleStyle.SCALE_MIN);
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
     * Each side gets half the growth at MAX_SCALE: a 200×80 view with MAX_SCALE 1.1 gets (220 −
     * 200)/2 = 10 px left and right and (88 − 80)/2 = 4 px top and bottom.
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
                startActionUpAnimation(true);
                break;
            case MotionEvent.ACTION_CANCEL:
                startActionUpAnimation(false);
                break;
            default:
                break;
        }
        // Returning true consumes every event, so the view's own click handling never runs, and
        // clicks come only from callOnClick once the release animation ends.
        return true;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        Drawable background = getBackground();
        if (background != null) {
            // Enabling sets filter colour 0 and disabling applies maskColor, and mutate() keeps
            // the filter from reaching other users of the same drawable state.
            background.mutate().setColorFilter(enabled ? 0 : maskColor, PorterDuff.Mode.SRC_ATOP);
        }
    }

    /**
     * 设置按钮点下后缩放样式
     */
    public void setStyle(ButtonScaleStyle style) {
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

        Animator scaleAnimX = ObjectAnimator.ofFloat(this,"scaleX", getScaleX(), style == ButtonScaleStyle.SCALE_MIN ? MIN_SCALE : MAX_SCALE);
        // EaseInterpolator mode 1 is the smoothstep curve, which is slow at both ends over the 100
        // ms set below.
        scaleAnimX.setInterpolator(new EaseInterpolator(1));
        Animator scaleAnimY = ObjectAnimator.ofFloat(this,"scaleY", getScaleY(), style == ButtonScaleStyle.SCALE_MIN ? MIN_SCALE : MAX_SCALE);
        scaleAnimY.setInterpolator(new EaseInterpolator(1));
        ValueAnimator colorAnim = ArgbValueAnimator.ofArgb(curColor, maskColor);
        colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // 放大情况下不改变背景颜色（特效在原有背景上完成）
                if (style == ButtonScaleStyle.SCALE_MAX) return;
                curColor = ((int) valueAnimator.getAnimatedValue());
                Drawable background = getBackground();
                if (background != null) {
                    background.mutate().setColorFilter(curColor, PorterDuff.Mode.SRC_ATOP);
                }
            }
        });
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleAnimX, scaleAnimY, colorAnim);
        animatorSet.setDuration(100);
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
        Animator scaleAnimX = ObjectAnimator.ofFloat(this,"scaleX", getScaleX(), 1f);
        // Period 0.2 makes the scale overshoot 1 and settle in about five decaying swings over the
        // 500 ms.
        scaleAnimX.setInterpolator(new ElasticInterpolator(0.2f));
        Animator scaleAnimY = ObjectAnimator.ofFloat(this,"scaleY", getScaleY(), 1f);
        scaleAnimY.setInterpolator(new ElasticInterpolator(0.2f));
        ValueAnimator colorAnim = ArgbValueAnimator.ofArgb(curColor, 0);
        colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // Each frame stores half of the interpolated packed int, and the next press starts
                // its colour fade from that halved value.
                curColor = ((int) valueAnimator.getAnimatedValue()) / 2;
                Drawable background = getBackground();
                if (background != null) {
                    background.mutate().setColorFilter(curColor, PorterDuff.Mode.SRC_ATOP);
                }
            }
        });

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleAnimX, scaleAnimY, colorAnim);
        animatorSet.setDuration(500);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // A release from ACTION_CANCEL stops here: it gives no click, leaves isInTouch as
                // the press set it and skips onActionUpEnd.
                if (!triggerClick) {
                    return;
                }

                // lastX and lastY come from the last event seen, normally the ACTION_UP, in this
                // view's coordinates, so a lift at x = −3 or past getWidth() counts as outside.
                if (lastX < 0 || lastX > getWidth() || lastY < 0 || lastY > getHeight()) {
                    // 出界了，不算点击
                } else {
                    callOnClick();
                }


                isInTouch = false;
                onActionUpEnd();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animatorSet.start();
        prevAnim = animatorSet;
    }

    /** The deferred padding update a posted DispatchTask (kind 25) runs. */
    public static void runDeferredUpdate(BasicButtonLayout layout) {
        layout.applyPadding();
    }
}
