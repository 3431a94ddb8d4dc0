/*
 * Click listener that dismisses the ManagerMessageSuccessDialog given at construction; each click
 * calls its dismiss() and does nothing else.
 */
package com.galtavik.happy.module.dialog;

import android.view.View;

public final class BottomDialogCloseListener implements View.OnClickListener {
    public final ManagerMessageSuccessDialog dialog;

    public BottomDialogCloseListener(ManagerMessageSuccessDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ManagerMessageSuccessDialog dialog = this.dialog;
        dialog.dismiss();
    }
}
