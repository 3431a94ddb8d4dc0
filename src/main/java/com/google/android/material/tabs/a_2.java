package com.google.android.material.tabs;

import android.animation.ValueAnimator;
import android.view.View;

import com.galtavik.happy.module.dialog.MiRatingActivity;
import com.galtavik.happy.module.live.fragment.LiveVideoFragment;

import app.databinding.AbstractRatingDialogBinding;

/**
 * The project's animator update listener with an int kind (R8 parked it in Material's tabs
 * package): kind 1 moves the rating dialog's hand across the stars (0..190 px), kind 2 slides the
 * call screen's recharge panel to the animated x, kind 3 sets the animated alpha on every view of
 * a cross-fade.
 */
public final class a_2 implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switch (kind) {
            case 1: {
                MiRatingActivity activity = (MiRatingActivity) target;
                if (activity.binding != null) {
                    ((AbstractRatingDialogBinding) activity.binding).ivHand.setTranslationX((Integer) animation.getAnimatedValue());
                }
                break;
            }
            case 2: {
                LiveVideoFragment fragment = (LiveVideoFragment) target;
                if (fragment.binding != null) {
                    fragment.binding.rechargeView.setX((Integer) animation.getAnimatedValue());
                }
                break;
            }
            default: {
                float alpha = (Float) animation.getAnimatedValue();
                for (View view : (View[]) target) {
                    view.setAlpha(alpha);
                }
                break;
            }
        }
    }
}
