/*
 * Click listener that dismisses the AlertDialog passed in; FirstRushDialogHelper uses it for its
 * cancel button.
 */
package com.galtavik.happy.module.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DismissClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DismissClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
