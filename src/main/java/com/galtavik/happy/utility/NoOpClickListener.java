/*
 * Click listener whose handler does nothing, letting a view consume taps silently.
 */
package com.galtavik.happy.utility;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        // This is no-op
    }
}
