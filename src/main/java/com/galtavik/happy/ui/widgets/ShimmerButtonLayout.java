package com.galtavik.happy.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Button container that sweeps a light band across its content, starting on its own.
 */
public class ShimmerButtonLayout extends ShimmerFrameLayout {
    public ShimmerButtonLayout(Context context) { this(context, null); }

    public ShimmerButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 2);
        autoStart = true;
    }
}
