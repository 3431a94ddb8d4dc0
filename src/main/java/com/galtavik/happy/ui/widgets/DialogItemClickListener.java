/*
 * Click listener for one option row of a BottomOptionsDialog: it reports its position to the
 * dialog's selection listener first, then dismisses the dialog if it is showing.
 */
package com.galtavik.happy.ui.widgets;

import android.view.View;

public final class DialogItemClickListener implements View.OnClickListener {

    public final BottomOptionsDialog dialog;
    public final int position;

    public DialogItemClickListener(BottomOptionsDialog dialog, int position) {
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        dialog.listener.onIndexSelected(position);
        if (dialog.dialog != null && dialog.dialog.isShowing())
            dialog.dialog.dismiss();
    }

}
