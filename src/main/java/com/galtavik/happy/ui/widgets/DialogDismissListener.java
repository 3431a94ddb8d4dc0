/*
 * Click listener that only dismisses the TypedDialogView it was built with, whichever view was
 * clicked.
 */
package com.galtavik.happy.ui.widgets;

import android.view.View;

import com.galtavik.happy.module.dialog.TypedDialogView;

public final class DialogDismissListener implements View.OnClickListener {
    public final TypedDialogView dialog;

    public DialogDismissListener(TypedDialogView dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
