/*
 * Click listener whose onClick does nothing, so clicks it receives have no effect.
 */
package com.galtavik.happy.module.live.view;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
    }
}
