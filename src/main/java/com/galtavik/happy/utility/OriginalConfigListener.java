package com.galtavik.happy.utility;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Insets listener that pads a view by the status bar (applyTop) and navigation bar (applyBottom)
 * on top of its original padding; a view of fixed height grows by the same amount so its content
 * keeps its room.
 */
public final class OriginalConfigListener implements OnApplyWindowInsetsListener {
    public final boolean applyTop;
    public final boolean applyBottom;
    public final int height;
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public OriginalConfigListener(boolean applyTop, boolean applyBottom, int height, int left, int top, int right, int bottom) {
        this.applyTop = applyTop;
        this.applyBottom = applyBottom;
        this.height = height;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        int topInset = applyTop ? insets.getInsets(WindowInsetsCompat.Type.statusBars()).top : 0;
        Insets navigation = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
        int bottomInset = applyBottom ? navigation.bottom : 0;
        v.setPadding(left, top + topInset, right, bottom + bottomInset);
        if (height > 0) {
            ViewGroup.LayoutParams params = v.getLayoutParams();
            params.height = height + topInset + bottomInset;
            v.setLayoutParams(params);
        }
        return insets;
    }
}
