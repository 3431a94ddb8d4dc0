/*
 * Click listener whose handler does nothing, so a view using it consumes clicks.
 */
package com.galtavik.happy.ui.widgets;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        // do nothing
    }
}
