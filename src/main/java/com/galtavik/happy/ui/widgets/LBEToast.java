package com.galtavik.happy.ui.widgets;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast factory: a(context, textRes, duration) makes the toast window for the caller to show.
 */
public final class LBEToast {
    private LBEToast() {}

    /** A toast that can also be hidden before its time is up. */
    public static final class ToastWindow {
        public final Toast toast;

        public ToastWindow(Toast toast) { this.toast = toast; }

        public void show() { toast.show(); }

        public void hide() { toast.cancel(); }
    }

    public static ToastWindow a(Context context, int textRes, int duration) {
        return new ToastWindow(Toast.makeText(context, textRes, duration));
    }
}
