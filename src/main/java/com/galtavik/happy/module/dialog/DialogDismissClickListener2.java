/*
 * Click listener that dismisses the TypedDialogView given to its constructor, whichever view was
 * clicked.
 */
package com.galtavik.happy.module.dialog;

import android.view.View;

public final class DialogDismissClickListener2 implements View.OnClickListener {
    public final TypedDialogView dialog;

    public DialogDismissClickListener2(TypedDialogView dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
