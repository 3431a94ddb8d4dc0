/*
 * Login button used by FirstRushDialogHelper. It calls MiLoginActivity.startLogin with the context
 * captured at construction, the source "visitor_paid_signin" and the flag true, then dismisses the
 * dialog.
 */
package com.galtavik.happy.module.dialog;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.galtavik.happy.module.login.MiLoginActivity;

public final class VisitorSignInClickListener implements View.OnClickListener {
    public final Context context;
    public final AlertDialog dialog;

    public VisitorSignInClickListener(Context context, AlertDialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        MiLoginActivity.startLogin(context, "visitor_paid_signin", true);
        dialog.dismiss();
    }
}
