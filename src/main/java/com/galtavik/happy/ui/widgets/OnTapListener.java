package com.galtavik.happy.ui.widgets;

import android.view.View;

/**
 * Tap callback LikeButtonEx accepts (and does not keep).
 */
public interface OnTapListener {
    void onTap(View view);
}
