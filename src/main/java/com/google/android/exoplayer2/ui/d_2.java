package com.google.android.exoplayer2.ui;

import android.animation.ValueAnimator;

import com.galtavik.happy.module.dialog.PrimeDialogFragment;
import com.galtavik.happy.module.mine.prime.PrimeActivity;

/**
 * The project's animator update listener with an int kind (R8 parked it in ExoPlayer's UI
 * package), fed 0..1 once a second: kind 1 makes the Prime prompt's action button breathe, kind 2
 * the Prime screen's progress status.
 */
public final class d_2 implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int kind;

    public d_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        // 1 at the ends of each cycle, 1.06 in its middle.
        float scale = 1.0F + 0.06F * (float) Math.sin(Math.PI * value);
        if (kind == 1) {
            PrimeDialogFragment fragment = (PrimeDialogFragment) target;
            if (fragment.binding != null) {
                fragment.binding.action.setScaleX(scale);
                fragment.binding.action.setScaleY(scale);
            }
        } else {
            PrimeActivity activity = (PrimeActivity) target;
            if (activity.defaultBinding != null) {
                activity.defaultBinding.statusView.setScaleX(scale);
                activity.defaultBinding.statusView.setScaleY(scale);
            }
        }
    }
}
