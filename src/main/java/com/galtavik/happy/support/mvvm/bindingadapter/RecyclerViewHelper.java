/*
 * Builds the linear layout manager that list bindings use, in the given orientation.
 */
package com.galtavik.happy.support.mvvm.bindingadapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/** Layout managers for the layouts' lists. */
public final class RecyclerViewHelper {
    private RecyclerViewHelper() {
    }

    public static LinearLayoutManager linearLayoutManager(Context context, int orientation) {
        // false: not reversed, so items run from the start edge.
        return new LinearLayoutManager(context, orientation, false);
    }
}
