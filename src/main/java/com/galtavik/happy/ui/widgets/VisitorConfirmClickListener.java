/*
 * Confirm button handler for a visitor dialog: it records the confirm event, runs the wrapped
 * LoginClickListener with the same clicked view, then dismisses the dialog.
 */
package com.galtavik.happy.ui.widgets;

import android.view.View;

import com.galtavik.happy.module.dialog.TypedDialogView;
import com.galtavik.happy.module.mine.LoginClickListener;
import app.analytics.EventTracker;

public final class VisitorConfirmClickListener implements View.OnClickListener {
    public final TypedDialogView dialogView;
    public final LoginClickListener loginClickListener;

    public VisitorConfirmClickListener(TypedDialogView typedDialogView, LoginClickListener loginClickListener) {
        this.dialogView = typedDialogView;
        this.loginClickListener = loginClickListener;
    }

    @Override
    public void onClick(View view) {
        EventTracker.trackSimpleEvent("event_details_visitor_dialog_confirm");
        // The login listener runs while the dialog is still showing; dismissal comes only after it
        // returns and is skipped if it throws.
        this.loginClickListener.onClick(view);
        this.dialogView.dismiss();
    }
}
