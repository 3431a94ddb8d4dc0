package com.google.android.exoplayer2;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * The app's (not ExoPlayer's; moved here by the shrinker) insets listener that keeps a view's
 * bottom margin clear of the navigation bar: its original margin plus the navigation inset.
 */
public final class s_2 implements OnApplyWindowInsetsListener {
    public final int initBottomMargin;

    public s_2(int initBottomMargin) { this.initBottomMargin = initBottomMargin; }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        params.bottomMargin = initBottomMargin + insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
        v.setLayoutParams(params);
        return insets;
    }
}
