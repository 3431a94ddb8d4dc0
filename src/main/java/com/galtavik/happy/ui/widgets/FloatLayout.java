package com.galtavik.happy.ui.widgets;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Layout whose children bob gently up and down while floating is enabled and started.
 */
public class FloatLayout extends FrameLayout {
    public boolean enableFloat = true;
    public ObjectAnimator animator;

    public FloatLayout(Context context) { super(context); }

    public FloatLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setEnableFloat(boolean enable) {
        enableFloat = enable;
        if (!enable) stopFloat();
    }

    public void startFloat() {
        if (!enableFloat || animator != null) return;
        // Callers such as the renderer's first-frame event run on a render thread: the animation runs on the UI thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            post(this::startFloat);
            return;
        }
        float distance = 6 * getResources().getDisplayMetrics().density;
        animator = ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, 0f, -distance, 0f);
        animator.setDuration(2000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
    }

    public void stopFloat() {
        if (animator != null) animator.cancel();
        animator = null;
        setTranslationY(0f);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopFloat();
        super.onDetachedFromWindow();
    }
}
