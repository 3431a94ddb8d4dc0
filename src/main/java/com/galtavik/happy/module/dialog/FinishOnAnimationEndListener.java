/*
 * Animation listener for MiCountDownActivity. When finishOnEnd is true, it finishes the activity
 * once the animation ends, with no transition animation. Start and repeat events are ignored.
 */
package com.galtavik.happy.module.dialog;

import android.view.animation.Animation;

public final class FinishOnAnimationEndListener implements Animation.AnimationListener {
    public final MiCountDownActivity activity;

    public final boolean finishOnEnd;

    public FinishOnAnimationEndListener(MiCountDownActivity activity, boolean finishOnEnd) {
        this.activity = activity;
        this.finishOnEnd = finishOnEnd;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // With finishOnEnd false, the end of the animation leaves the activity open.
        if (finishOnEnd) {
            activity.finish();
            activity.overridePendingTransition(0, 0);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {

    }

    @Override
    public final void onAnimationStart(Animation animation) {

    }
}
