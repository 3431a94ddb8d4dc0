/*
 * Per-frame listener that moves a ShimmerLayout mask horizontally to a fixed base offset plus the
 * animated integer.
 */
package com.galtavik.happy.ui.widgets;

import android.animation.ValueAnimator;

public final class ShimmerOffsetListener implements ValueAnimator.AnimatorUpdateListener {

    public final ShimmerLayout shimmerLayout;
    public final int offset;
    public final int threshold;

    public ShimmerOffsetListener(ShimmerLayout shimmerLayout, int offset, int threshold) {
        this.shimmerLayout = shimmerLayout;
        this.offset = offset;
        this.threshold = threshold;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int animatedOffset = (int) animation.getAnimatedValue();
        ShimmerLayout.setMaskOffsetX(shimmerLayout, offset + animatedOffset);
        // The layout is redrawn only once the offset plus threshold reaches zero, so offset -300
        // with threshold 200 skips redraws until the offset rises to -200.
        int maskTranslationX = ShimmerLayout.getMaskOffsetX(shimmerLayout) + threshold;
        if (maskTranslationX >= 0) {
            shimmerLayout.invalidate();
        }
    }

}
