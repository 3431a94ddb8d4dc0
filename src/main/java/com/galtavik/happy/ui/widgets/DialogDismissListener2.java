/*
 * Click listener that dismisses its BaseDialog; BaseDialog attaches it to its cover view.
 */
package com.galtavik.happy.ui.widgets;

import android.view.View;

public final class DialogDismissListener2 implements View.OnClickListener {

    public final BaseDialog dialog;

    public DialogDismissListener2(BaseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
