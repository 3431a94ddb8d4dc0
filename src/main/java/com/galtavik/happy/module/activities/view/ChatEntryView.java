/*
 * Draggable image view that floats over the screen, draws a pulsing light overlay and reports its
 * position to a PositionListener. Touch handling moves the view under the finger, clamps it
 * vertically, treats short small gestures as clicks and snaps it to the left or right edge on
 * release. Two animators work together: valueAnimatorAlpha sets the overlay alpha, while
 * invalidateAnimator only triggers redraws so that the alpha change shows. Detaching cancels both
 * and drops the mask, and attaching reloads the mask and rewires the redraw listener.
 */
package com.galtavik.happy.module.activities.view;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.utility.UIHelper;

public class ChatEntryView extends AppCompatImageView {
    long mClickTime;
    float mInnerX;
    float mInnerY;
    float mRawX;
    float mRawY;
    int statusBarHeight;

    private Drawable maskDrawable;
    /**
     * Loops 0 to 600 forever over 10000 ms; the value is never read, and each frame just posts an
     * invalidate.
     */
    ValueAnimator invalidateAnimator;
    ValueAnimator valueAnimatorAlpha;
    private PositionListener listener = null;
    private Rect broomRect;
    private int maskAlpha = 0;
    private int bottomMargin = 0;

    public ChatEntryView(@NonNull Context context) {
        this(context, null);
    }

    public ChatEntryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatEntryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        statusBarHeight = UIHelper.getStatusBarHeight(MiApp.instance);
        // init must run here because it creates broomRect, which onSizeChanged and
        // onAttachedToWindow write to.
        init();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawMask(canvas);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (maskDrawable == null) {
            maskDrawable = ResourcesCompat.getDrawable(getResources(),
                                                       R.drawable.entry_light_mark,
                                                       getContext().getTheme());
            if (maskDrawable != null) {
                maskDrawable.setBounds(broomRect);
            }
        }
        // onDetachedFromWindow strips all update listeners, so the redraw listener is added back
        // here; removing first leaves exactly one after the listener added in init.
        invalidateAnimator.removeAllUpdateListeners();
        invalidateAnimator.addUpdateListener(new ChatEntryUpdateListener(this, 1));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        maskDrawable = null;
        if (invalidateAnimator != null) {
            invalidateAnimator.cancel();
            invalidateAnimator.removeAllListeners();
            invalidateAnimator.removeAllUpdateListeners();
        }
        if (valueAnimatorAlpha != null) {
            valueAnimatorAlpha.cancel();
            valueAnimatorAlpha.removeAllListeners();
            valueAnimatorAlpha.removeAllUpdateListeners();
        }
    }

    private void drawMask(Canvas canvas) {
        // An alpha of 0 means no overlay, which is the state between breathing runs since each run
        // ends at 0.
        if (maskAlpha <= 0) {
            return;
        }
        canvas.save();
        if (maskDrawable != null) {
            maskDrawable.setAlpha(maskAlpha);
            maskDrawable.draw(canvas);
        }
        canvas.restore();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        broomRect.left = 0;
        broomRect.top = 0;
        broomRect.right = w;
        broomRect.bottom = h;
        if (maskDrawable != null) {
            maskDrawable.setBounds(broomRect);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The touch point inside the view is kept so that moves place the view with the
                // finger on the same spot; the raw coordinates and time feed the click test on
                // release.
                mInnerX = event.getX();
                mInnerY = event.getY();
                mClickTime = System.currentTimeMillis();
                mRawX = event.getRawX();
                mRawY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                int top, bottom, x, y, y_;
                x = (int) (event.getRawX() - mInnerX);
                y = (int) (event.getRawY() - mInnerY);
                y_ = y;
                // Vertical position is clamped to statusBarHeight through screen height minus view
                // height minus bottomMargin: with a 2000 px screen, 150 px view, 100 px margin and
                // 60 px status bar, y stays in 60..1750. The context must be an Activity for this
                // cast, and x is not clamped while dragging.
                bottom = UIHelper.getScreenHeightWithStatusBar((Activity) getContext()) - getHeight() - bottomMargin;
                top = statusBarHeight;
                if (y_ < top) {
                    y_ = top;
                } else if (y_ > bottom) {
                    y_ = bottom;
                }
                setX(x);
                setY(y_);
                break;
            case MotionEvent.ACTION_UP:
                // A release within 500 ms and under 50 px from the press on each axis counts as a
                // click; the view snaps to an edge either way.
                if (System.currentTimeMillis() - mClickTime < 500 && Math.abs(event.getRawX() - mRawX) < 50 &&
                        Math.abs(event.getRawY() - mRawY) < 50) {
                    performClick();
                }
                setX(getAutoX(getX()));
                break;
        }
        return true;
    }

    private float getAutoX(float x) {
        // Compares with the screen centre minus half the width, using integer division: on a 1080
        // px screen with a 200 px view the threshold is 440, so x 300 snaps to 0 and x 500 snaps
        // to 880.
        if (x < (UIHelper.getScreenWidth(getContext())) / 2 - getWidth() / 2) {
            return 0;
        } else {
            return UIHelper.getScreenWidth(getContext()) - getWidth();
        }
    }

    public void setTranslationListener(PositionListener listener) {
        this.listener = listener;
    }

    @Override
    public void setX(float x) {
        // Both setters report the position read back after the move, so one drag step fires two
        // callbacks.
        super.setX(x);
        if (listener != null) {
            listener.onPositionChanged(getX(), getY());
        }
    }

    @Override
    public void setY(float y) {
        super.setY(y);
        if (listener != null) {
            listener.onPositionChanged(getX(), getY());
        }
    }

    private void init() {
        invalidateAnimator = ValueAnimator.ofInt(0, 600);
        invalidateAnimator.addUpdateListener(new ChatEntryUpdateListener(this, 1));
        invalidateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        invalidateAnimator.setRepeatMode(ValueAnimator.RESTART);
        invalidateAnimator.setDuration(10000);
        initMask();
    }

    private void initMask() {
        maskDrawable = ResourcesCompat.getDrawable(getResources(),
                                                   R.drawable.entry_light_mark,
                                                   getContext().getTheme());
        broomRect = new Rect();
    }

    void redrawFrame(ValueAnimator val) {
        ChatEntryView.this.postInvalidate();
    }

    void updateMaskAlpha(ValueAnimator val) {
        // Only stores the value; it reaches the screen when invalidateAnimator next invalidates
        // the view.
        maskAlpha = (int) val.getAnimatedValue();
    }

    /**
     * 设置底部运动距离
     *
     * @param bottomMargin
     */
    public void setBottoMovemMargin(int bottomMargin) {
        this.bottomMargin = bottomMargin;
    }

    /**
     * Five 2000 ms runs (repeat count 4) make a 10 s breathing burst, after which
     * ChatEntryAnimatorListener mode 0 pauses redraws and restarts the burst after 5000 ms.
     */
    public void startBreathingLight() {

        //呼吸动画
        valueAnimatorAlpha = ValueAnimator.ofInt(0, 255, 0);
        valueAnimatorAlpha.addUpdateListener(new ChatEntryUpdateListener(this, 0));
        valueAnimatorAlpha.setDuration(2000);
        valueAnimatorAlpha.setRepeatMode(ValueAnimator.RESTART);
        valueAnimatorAlpha.setRepeatCount(4);
        valueAnimatorAlpha.addListener(new ChatEntryAnimatorListener(this, 0));
        valueAnimatorAlpha.start();

        //边框刷新
        invalidateAnimator.start();
    }

}
