/*
 * Smooth scroller for SpeedyLinearLayoutManager: the manager supplies the direction vector for
 * each target position, and the speed is fixed per screen density.
 */
package com.galtavik.happy.ui.widgets;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class SpeedyScroller extends LinearSmoothScroller {
    public final SpeedyLinearLayoutManager manager;

    public SpeedyScroller(SpeedyLinearLayoutManager manager, Context context) {
        super(context);
        this.manager = manager;
    }

    @Override
    public final PointF computeScrollVectorForPosition(int targetPosition) {
        return manager.computeScrollVectorForPosition(targetPosition);
    }

    /**
     * At 480 dpi this gives 300/480 = 0.625 ms per pixel, so a 1000 px scroll takes about 625 ms,
     * and denser screens spend fewer ms per pixel.
     */
    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // milliseconds spent per pixel of scrolling
        return 300f/displayMetrics.densityDpi;
    }
}
