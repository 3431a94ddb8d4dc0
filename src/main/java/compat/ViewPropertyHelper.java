/*
 * Exposes ViewCompat.setOnApplyWindowInsetsListener as one static call that callers use to set a
 * view's insets listener.
 */
package compat;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

/** Outlined view call: sets a view's window-insets listener. */
public final class ViewPropertyHelper {
    private ViewPropertyHelper() {
    }

    public static void setInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        // ViewCompat routes the listener to the platform call on each supported API level.
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
