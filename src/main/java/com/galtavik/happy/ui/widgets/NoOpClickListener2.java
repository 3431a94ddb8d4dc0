package com.galtavik.happy.ui.widgets;

import android.view.View;

/**
 * Click listener whose onClick does nothing.
 */
public final class NoOpClickListener2 implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
