/*
 * Animator listener that moves the complain dialog's badge view to each animated Y value and
 * scales it up as it rises.
 */
package com.galtavik.happy.module.live.fragment;

import android.animation.ValueAnimator;

public final class DialogSlideUpdateListener implements ValueAnimator.AnimatorUpdateListener {

   public final ComplainDialog dialog;
   public final float startY;

    public DialogSlideUpdateListener(ComplainDialog complainDialog, float startY) {
        dialog = complainDialog;
        this.startY = startY;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float value = (Float) valueAnimator.getAnimatedValue();
        this.dialog.binding.badgeView.setY(value);
        // Scale grows linearly from 1 at startY to 9 at Y 0. For example, startY 1910 and value
        // 1000 give a rate of about 0.476 and a scale of about 4.81.
        float zoomRate = (this.startY - value) / this.startY;
        float zoomTime = zoomRate * 8.0F + 1.0F;
        this.dialog.binding.badgeView.setScaleX(zoomTime);
        this.dialog.binding.badgeView.setScaleY(zoomTime);
    }
}
