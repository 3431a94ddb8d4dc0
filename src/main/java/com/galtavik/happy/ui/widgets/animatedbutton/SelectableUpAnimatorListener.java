/*
 * Fires when the release animation ends, including after a cancel, since Animator calls
 * onAnimationEnd in that case too.
 */
package com.galtavik.happy.ui.widgets.animatedbutton;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Ends a SelectableButtonLayout's release animation: the press is over.
 */
public final class SelectableUpAnimatorListener extends AnimatorListenerAdapter {
    public final SelectableButtonLayout layout;

    public SelectableUpAnimatorListener(SelectableButtonLayout layout) { this.layout = layout; }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Cleared before onActionUpEnd, so that callback already sees the press as over.
        layout.isInTouch = false;
        layout.onActionUpEnd();
    }
}
