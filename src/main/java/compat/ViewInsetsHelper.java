package compat;

import android.view.View;
import android.view.WindowInsetsAnimation;

/** Outlined API 30 view call: sets (or clears) a view's insets animation callback. */
public final class ViewInsetsHelper {
    private ViewInsetsHelper() {
    }

    public static void setWindowInsetsAnimationCallback(View view, WindowInsetsAnimation.Callback callback) {
        view.setWindowInsetsAnimationCallback(callback);
    }
}
