package com.galtavik.happy.utility;

import android.view.View;

/**
 * Shows or hides (GONE) a view.
 */
public final class ViewHelper {
    private ViewHelper() {}

    public static void setVisible(View view, boolean visible) {
        if (view != null) view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
