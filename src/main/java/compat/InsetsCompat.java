package compat;

import android.view.View;

import androidx.core.view.ViewCompat;

/** Outlined view call: asks for the window insets to be dispatched again. */
public final class InsetsCompat {
    private InsetsCompat() {
    }

    public static void requestInsets(View view) {
        ViewCompat.requestApplyInsets(view);
    }
}
