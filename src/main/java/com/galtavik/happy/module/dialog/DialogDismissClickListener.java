/*
 * Click listener that closes the language chooser dialog it was built with; a click does nothing
 * else.
 */
package com.galtavik.happy.module.dialog;

import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final LanguageChooseDialogFragment dialog;

    public DialogDismissClickListener(LanguageChooseDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
