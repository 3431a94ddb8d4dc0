package com.galtavik.happy.utility;

import android.content.res.Resources;

/**
 * Converts density-independent pixels to pixels for the screen's density (rounded).
 */
public final class DpUtil {
    private DpUtil() {}

    public static int dpToPx(float dp) { return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f); }

    public static int dp2px(float dp) { return dpToPx(dp); }

    public static int toPx(float dp) { return dpToPx(dp); }
}
