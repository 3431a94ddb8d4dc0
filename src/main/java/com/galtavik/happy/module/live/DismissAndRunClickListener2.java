/*
 * Click handler that dismisses its dialog first and then runs an optional follow-up action; a null
 * runnable means the click only closes the dialog.
 */
package com.galtavik.happy.module.live;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DismissAndRunClickListener2 implements View.OnClickListener {
    public final AlertDialog dialog;
    public final Runnable runnable;

    public DismissAndRunClickListener2(AlertDialog dialog, Runnable runnable) {
        this.dialog = dialog;
        this.runnable = runnable;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        Runnable runnable = this.runnable;
        if (runnable != null) {
            runnable.run();
        }
    }
}
