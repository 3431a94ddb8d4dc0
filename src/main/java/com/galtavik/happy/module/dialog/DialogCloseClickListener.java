/*
 * Click listener that dismisses the AlertDialog it was built with; VipGiftDialogHelper attaches it
 * to the gift dialog's close icon.
 */
package com.galtavik.happy.module.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogCloseClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DialogCloseClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
