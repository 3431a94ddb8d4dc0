/*
 * Routes each frame of a ChatEntryView animator by mode: mode 0 copies the animated value into the
 * mask alpha, and any other mode only requests a redraw of the view.
 */
package com.galtavik.happy.module.activities.view;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

public final class ChatEntryUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final ChatEntryView entryView;

    public ChatEntryUpdateListener(ChatEntryView entryView, int mode) {
        this.mode = mode;
        this.entryView = entryView;
    }

    @Override
    public void onAnimationUpdate(@NonNull ValueAnimator val) {
        switch (mode) {
            case 0:
                entryView.updateMaskAlpha(val);
                break;
            default:
                entryView.redrawFrame(val);
                break;
        }
    }
}
