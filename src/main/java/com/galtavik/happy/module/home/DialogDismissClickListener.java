/*
 * Click handler for the migration success dialog: it dismisses the dialog, allowing state loss so
 * a dismiss after state saving does not throw, then continues the home activity's first-create
 * handling.
 */
package com.galtavik.happy.module.home;

import android.view.View;

import account.dialog.MigrateSuccessDialogFragment;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final NewHomeActivity activity;
    public final MigrateSuccessDialogFragment dialog;

    public DialogDismissClickListener(NewHomeActivity newHomeActivity, MigrateSuccessDialogFragment dialogFragment) {
        this.activity = newHomeActivity;
        this.dialog = dialogFragment;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismissAllowingStateLoss();
        int i = NewHomeActivity.REQUEST_CODE;
        this.activity.handleFirstCreate();
    }
}
