/*
 * Builds a fresh two-state scale animator bound to one view, so each widget needs its own create
 * call.
 */
package com.galtavik.happy.ui.widgets.statelistanimator;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.StateListAnimator;
import android.view.View;

/**
 * The press animation of the state-animator widgets: scaled to 90% while pressed, back to full size
 * otherwise.
 */
final class PressAnimators {
    private PressAnimators() {}

    static StateListAnimator create(View view) {
        StateListAnimator animator = new StateListAnimator();
        animator.addState(new int[]{android.R.attr.state_pressed}, scale(view, 0.9f));
        // The empty state set matches every state, so it must follow the pressed entry, because
        // StateListAnimator uses the first matching set.
        animator.addState(new int[0], scale(view, 1f));
        return animator;
    }

    private static ObjectAnimator scale(View view, float value) {
        return ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, value), PropertyValuesHolder.ofFloat(View.SCALE_Y, value))
                .setDuration(100);
    }
}
