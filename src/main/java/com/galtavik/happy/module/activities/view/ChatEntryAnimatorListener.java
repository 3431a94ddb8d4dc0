/*
 * Animation listener for ChatEntryView whose mode picks the behaviour: mode 0, attached to the
 * breathing alpha animator, keeps the frame redraw running during each breathing run, then pauses
 * it and restarts the alpha animator after a 5000 ms delay, so the light pulses in a loop; any
 * other mode removes its own listeners on end and starts the breathing light.
 */
package com.galtavik.happy.module.activities.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ChatEntryAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final ChatEntryView entryView;

    public ChatEntryAnimatorListener(ChatEntryView entryView, int mode) {
        this.mode = mode;
        this.entryView = entryView;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (mode) {
            case 0:
                entryView.invalidateAnimator.resume();
                break;
            default:
                super.onAnimationStart(animation);
                break;
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (mode) {
            case 0:
                super.onAnimationEnd(animation);
                entryView.invalidateAnimator.pause();
                entryView.valueAnimatorAlpha.setStartDelay(5000);
                entryView.valueAnimatorAlpha.start();
                break;
            default:
                super.onAnimationEnd(animation);
                animation.removeAllListeners();
                entryView.startBreathingLight();
                break;
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // In mode 0 a cancel strips every listener from the animator, so this listener stops
        // reacting to it.
        switch (mode) {
            case 0:
                super.onAnimationCancel(animation);
                animation.removeAllListeners();
                break;
            default:
                super.onAnimationCancel(animation);
                break;
        }
    }
}
