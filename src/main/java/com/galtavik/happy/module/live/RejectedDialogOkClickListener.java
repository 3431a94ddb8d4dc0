/*
 * OK-button handler for the rejected VIP chat dialog: it records a fixed click event with the
 * target user and room, then dismisses the dialog.
 */
package com.galtavik.happy.module.live;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.analytics.EventTracker;

public final class RejectedDialogOkClickListener implements View.OnClickListener {
    public final String targetUserId;
    public final String roomId;
    public final AlertDialog dialog;

    public RejectedDialogOkClickListener(String targetUserId, String roomId, AlertDialog dialog) {
        this.targetUserId = targetUserId;
        this.roomId = roomId;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Unlike the cancel listener, the event name here is fixed rather than passed in.
        EventTracker.trackSourceTargetEvent("event_vip_chat_rejected_dialog_click_ok", this.targetUserId, this.roomId);
        this.dialog.dismiss();
    }
}
