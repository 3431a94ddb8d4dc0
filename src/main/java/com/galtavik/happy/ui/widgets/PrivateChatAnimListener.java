/*
 * Feeds each frame of a ValueAnimator into a PrivateChatView, then requests a redraw with
 * postInvalidate. Kind 0 drives the layer alpha, and every other kind drives the text alpha.
 */
package com.galtavik.happy.ui.widgets;

import android.animation.ValueAnimator;

public final class PrivateChatAnimListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;

    public final PrivateChatView view;

    public PrivateChatAnimListener(PrivateChatView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (kind) {
            case 0: {
                // The cast needs an integer-valued animator, such as one from ValueAnimator.ofInt,
                // because a float animator would throw ClassCastException here.
                int alpha = (int) animation.getAnimatedValue();
                PrivateChatView.setLayerAlpha(view, alpha);
                view.postInvalidate();
                break;
            }
            default: {
                int alpha = (int) animation.getAnimatedValue();
                PrivateChatView.setTextAlpha(view, alpha);
                view.postInvalidate();
                break;
            }
        }
    }
}
