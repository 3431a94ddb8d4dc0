/*
 * FrameLayout that inflates a two-image layout into itself and paints a filled rectangle over its
 * area on each draw, to stand in for a match transition. Every constructor runs init, which reads
 * the display's pixel size and prepares the paint and an empty rectangle. startAnim posts a d_2
 * built with this view. TransitionUpdateListener and AnimEndListener read the binding, rectangle,
 * screen size and listener through the static getters, and the rectangle is resized in place as
 * frames arrive.
 */
package com.galtavik.happy.random;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.activity.d_2;
import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.databinding.DataBindingUtil;

import com.topu.livechat.R;

import app.databinding.TwoImageBinding;

/**
 * A UI to mock transition for random match
 */

public class QmTransition extends FrameLayout {

    private Context mContext;

    /**
     * Display size in pixels, set only in init.
     */
    private int screenHeight;
    private int screenWidth;

    private Paint mPaint = new Paint();
    /**
     * Starts empty, so draws paint nothing until its bounds are set. TransitionUpdateListener
     * changes this same instance through getRect.
     */
    private Rect mRect;

    private TwoImageBinding mBinding;
    /**
     * May stay null, and AnimEndListener checks for that before using it.
     */
    private TransitionListener mListener;

    public QmTransition(@NonNull Context context) {
        super(context);
        init();
    }

    public QmTransition(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public QmTransition(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public QmTransition(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public static TwoImageBinding getBinding(QmTransition transition) {
        return transition.mBinding;
    }

    public static TransitionListener getListener(QmTransition transition) {
        return transition.mListener;
    }

    public static Rect getRect(QmTransition transition) {
        return transition.mRect;
    }

    public static int getScreenHeight(QmTransition transition) {
        return transition.screenHeight;
    }

    public static int getScreenWidth(QmTransition transition) {
        return transition.screenWidth;
    }

    private void init() {
        mContext = getContext();
        // Giving the layout a background, even a transparent one, clears the ViewGroup's
        // will-not-draw flag, so onDraw below gets called.
        setBackgroundColor(Color.TRANSPARENT);
        // With attachToRoot true, the inflated layout is added as a child of this view at once.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.anim_quick_match, this, true);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        initPaint();
    }

    private void initPaint() {
        mPaint.setColor(getResources().getColor(R.color.purple_7519ff));
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(10);
        mRect = new Rect();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        canvas.drawRect(mRect, mPaint);
        canvas.restore();

    }

    public void startAnim() {
        // Posting runs the d_2 later on the UI thread rather than inside this call.
        post(new d_2(this, 20));
    }

    public void setListener(TransitionListener listener) {
        this.mListener = listener;
    }

}
