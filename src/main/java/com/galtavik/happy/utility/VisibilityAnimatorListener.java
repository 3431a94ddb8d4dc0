/*
 * Sets a view's visibility around an animation: if visibleAtStart is set, the view is shown as the
 * animation starts, and endVisibility is always applied at the end. For a fade-out, visibleAtStart
 * true with endVisibility GONE keeps the view shown while it fades and removes it afterwards.
 */
package com.galtavik.happy.utility;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final int endVisibility;
    public final boolean visibleAtStart;
    public final View view;

    public VisibilityAnimatorListener(int endVisibility, View view, boolean visibleAtStart) {
        this.visibleAtStart = visibleAtStart;
        this.view = view;
        this.endVisibility = endVisibility;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Animator also calls onAnimationEnd after a cancel, so a cancelled animation still ends
        // with this visibility.
        view.setVisibility(endVisibility);
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        if (visibleAtStart) {
            view.setVisibility(View.VISIBLE);
        }
    }
}
