/*
 * Click handler whose only effect is dismissing the dialog it was constructed with, with no
 * tracking and no callback.
 */
package com.galtavik.happy.module.live;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DismissDialogClickListener2 implements View.OnClickListener {
    public final AlertDialog dialog;

    public DismissDialogClickListener2(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
