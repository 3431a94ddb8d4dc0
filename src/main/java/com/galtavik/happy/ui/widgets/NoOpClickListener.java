/*
 * Click listener that ignores clicks; attaching it still makes a view clickable.
 */
package com.galtavik.happy.ui.widgets;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
    }
}
