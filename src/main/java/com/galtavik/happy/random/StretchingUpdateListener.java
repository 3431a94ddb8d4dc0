/*
 * Update listener shared by StretchingView's two animators. Type 0 reads an Integer value and uses
 * it as the band paint's alpha. Any other type reads a Float as the band width, rebuilds the
 * gradient and asks for a redraw. The boxed type must match the branch, or the cast throws.
 */
package com.galtavik.happy.random;

import android.animation.ValueAnimator;

public final class StretchingUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final StretchingView target;

    public StretchingUpdateListener(StretchingView target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float progress;
        switch (type) {
            case 0:
                progress = (Integer) valueAnimator.getAnimatedValue();
                // Posts no redraw itself, because the width animator that plays alongside it
                // invalidates on every frame.
                target.getGradientPaint(target).setAlpha((int) progress);
                break;
            default:
                progress = (Float) valueAnimator.getAnimatedValue();
                target.animateGradient(target, progress);
                target.postInvalidate();
        }
    }
}
