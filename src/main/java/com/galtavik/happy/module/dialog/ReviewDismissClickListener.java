/*
 * Click listener that dismisses the ManagerMessageFailDialog it was built with.
 */
package com.galtavik.happy.module.dialog;

import android.view.View;

public final class ReviewDismissClickListener implements View.OnClickListener {
    public final ManagerMessageFailDialog dialog;

    public ReviewDismissClickListener(ManagerMessageFailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
