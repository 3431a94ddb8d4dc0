/*
 * Sets a view's width or height in pixels from bindings by editing its existing layout params.
 */
package com.galtavik.happy.support.mvvm.bindingadapter;

import android.view.View;
import android.view.ViewGroup;

/** Static size setters the layouts' bindings call. */
public final class ViewBindingAdapter {
    private ViewBindingAdapter() {
    }

    public static void setLayoutWidth(View view, int width) {
        // The view must already have layout params, such as those from its parent; setLayoutParams
        // then requests a new layout.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        view.setLayoutParams(params);
    }

    public static void setLayoutHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }
}
