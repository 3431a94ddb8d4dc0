/*
 * Drives a two-stage banner animation for TrumpetQueueView: kind 0 listens to the outer animator
 * that slides the tab layout, and any other kind listens to the inner animator that slides the tab
 * container. The outer stage pauses once at the pause point, hands over to the inner stage or a
 * timed resume, and at its end removes the current item from the queue handler so the next one can
 * play.
 */
package com.galtavik.happy.module.notify;

import android.animation.ValueAnimator;

public final class TrumpetAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final TrumpetQueueView view;

    public TrumpetAnimationListener(TrumpetQueueView trumpetQueueView, int i) {
        this.kind = i;
        this.view = trumpetQueueView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                TrumpetQueueView trumpetQueueView = this.view;
                trumpetQueueView.setVisibility(0);
                int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                trumpetQueueView.binding.tabLayout.setX(intValue);
                if (trumpetQueueView.hasPaused || trumpetQueueView.rtl) {
                    // Alpha tracks how much of the width remains: with scroll width 300, x of -150
                    // gives (300 - 150) / 300 = 0.5 here, and origin width 300 with x of 150 gives
                    // the same 0.5 below.
                    trumpetQueueView.setAlpha((TrumpetQueueView.accessScrollWidth(trumpetQueueView) + intValue) * 1.0f
                            / TrumpetQueueView.accessScrollWidth(trumpetQueueView));
                } else {
                    trumpetQueueView.setAlpha((TrumpetQueueView.accessOriginWidth(trumpetQueueView) - intValue) * 1.0f
                            / TrumpetQueueView.accessScrollWidth(trumpetQueueView));
                }
                // hasPaused makes this fire once per item; it is cleared when the next image
                // loads.
                if (TrumpetQueueView.accessReachPausePoint(trumpetQueueView, intValue) && !trumpetQueueView.hasPaused) {
                    trumpetQueueView.hasPaused = true;
                    trumpetQueueView.outerAnimator.pause();
                    // When scroll width equals origin width the inner animation starts at once;
                    // otherwise the outer animator resumes after 4000 ms through TrumpetCallback
                    // kind 1.
                    if (TrumpetQueueView.accessScrollWidth(trumpetQueueView) == TrumpetQueueView.accessOriginWidth(trumpetQueueView)) {
                        TrumpetQueueView.accessStartInnerAnim(trumpetQueueView);
                    } else {
                        trumpetQueueView.queueHandler.postDelayed(new TrumpetCallback(this, 1), 4000L);
                    }
                }
                if (intValue == TrumpetQueueView.accessOuterEnd(trumpetQueueView)) {
                    TrumpetQueueHandler trumpetQueueHandler = trumpetQueueView.queueHandler;
                    trumpetQueueHandler.pending.poll();
                    trumpetQueueHandler.sendEmptyMessage(0);
                    return;
                }
                return;
            default:
                int intValue2 = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                TrumpetQueueView trumpetQueueView2 = this.view;
                trumpetQueueView2.binding.tabContainer.setX(intValue2);
                // At the inner end the outer animator resumes one second later through
                // TrumpetCallback kind 2.
                if (intValue2 == TrumpetQueueView.accessInnerEnd(trumpetQueueView2)) {
                    trumpetQueueView2.queueHandler.postDelayed(new TrumpetCallback(this, 2), 1000L);
                    return;
                }
                return;
        }
    }
}
