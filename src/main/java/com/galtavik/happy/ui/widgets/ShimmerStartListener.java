/*
 * Waits for the layout's first pre-draw pass, removes itself so it fires only once, and then
 * starts the shimmer animation; returning true lets that frame draw.
 */
package com.galtavik.happy.ui.widgets;

import android.view.ViewTreeObserver;

public final class ShimmerStartListener implements ViewTreeObserver.OnPreDrawListener {

    public final ShimmerLayout shimmerLayout;

    public ShimmerStartListener(ShimmerLayout shimmerLayout) {
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    public final boolean onPreDraw() {
        shimmerLayout.getViewTreeObserver().removeOnPreDrawListener(this);
        shimmerLayout.startShimmerAnimation();
        return true;
    }

}
