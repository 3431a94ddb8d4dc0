/*
 * A click first dismisses the stored dialog and then runs the stored action, in that order, on the
 * click thread.
 */
package com.galtavik.happy.module.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DismissAndRunClickListener implements View.OnClickListener {
    public final androidx.activity.d_2 action;
    public final AlertDialog dialog;

    public DismissAndRunClickListener(AlertDialog alertDialog, androidx.activity.d_2 runnable) {
        this.dialog = alertDialog;
        this.action = runnable;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.dialog.dismiss();
        this.action.run();
    }
}
