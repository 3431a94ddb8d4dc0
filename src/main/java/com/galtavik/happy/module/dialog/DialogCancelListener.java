package com.galtavik.happy.module.dialog;

import android.view.View;

/**
 * Click listener whose onClick has no effect.
 */
public final class DialogCancelListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
    }
}
