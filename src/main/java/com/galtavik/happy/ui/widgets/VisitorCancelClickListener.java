/*
 * Cancel button handler for a visitor dialog: it records the cancel event first, then dismisses
 * the TypedDialogView it was built with.
 */
package com.galtavik.happy.ui.widgets;

import android.view.View;

import com.galtavik.happy.module.dialog.TypedDialogView;
import app.analytics.EventTracker;

public final class VisitorCancelClickListener implements View.OnClickListener {
    public final TypedDialogView dialogView;

    public VisitorCancelClickListener(TypedDialogView typedDialogView) {
        this.dialogView = typedDialogView;
    }

    @Override
    public void onClick(View view) {
        EventTracker.trackSimpleEvent("event_details_visitor_dialog_cancel");
        this.dialogView.dismiss();
    }
}
