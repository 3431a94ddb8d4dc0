/*
 * Closes the given account info dialog when the view carrying this listener is clicked.
 */
package com.galtavik.happy.module.mine;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final AccountInfoDialog dialog;

    public DismissClickListener(AccountInfoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
