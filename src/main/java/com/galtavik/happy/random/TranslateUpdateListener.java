/*
 * Moves a point's view by a Float fraction of a fixed offset on each frame: with dx 100, dy -40
 * and value 0.5, the translation becomes (50, -20). Translation is relative to the view's laid-out
 * position, and the LoadingView is then asked to redraw.
 */
package com.galtavik.happy.random;

import android.animation.ValueAnimator;

public final class TranslateUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final LoadingView view;
    public final BitmapPoint point;
    public final int dx;
    public final int dy;

    public TranslateUpdateListener(LoadingView view, BitmapPoint point, int dx, int dy) {
        this.view = view;
        this.point = point;
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        float rate = (Float) it.getAnimatedValue();
        this.point.view.setTranslationX(dx * rate);
        this.point.view.setTranslationY(dy * rate);
        this.view.postInvalidate();
    }
}
