/*
 * Click listener behind the OK button of the manager message success dialog; a click only
 * dismisses that dialog.
 */
package com.galtavik.happy.module.dialog;

import android.view.View;

public final class DialogOkClickListener implements View.OnClickListener {
    public final ManagerMessageSuccessDialog dialog;

    public DialogOkClickListener(ManagerMessageSuccessDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
