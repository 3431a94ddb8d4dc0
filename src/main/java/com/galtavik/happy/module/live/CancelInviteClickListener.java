/*
 * Negative-button handler for the VIP chat dialog: it logs the given event name with the target
 * user and room, reports false to the optional callback, then dismisses the dialog.
 */
package com.galtavik.happy.module.live;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.analytics.EventTracker;
import com.galtavik.happy.utility.ResultCallback;

public final class CancelInviteClickListener implements View.OnClickListener {
    public final String eventName;
    public final String targetUserId;
    public final String roomId;
    public final ResultCallback resultCallback;
    public final AlertDialog dialog;

    public CancelInviteClickListener(String eventName, String targetUserId, String roomId, ResultCallback resultCallback, AlertDialog dialog) {
        this.eventName = eventName;
        this.targetUserId = targetUserId;
        this.roomId = roomId;
        this.resultCallback = resultCallback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        EventTracker.trackSourceTargetEvent(this.eventName, this.targetUserId, this.roomId);
        // The callback is optional; a null one is skipped, but the event is still tracked and the
        // dialog still closed.
        ResultCallback resultCallback = this.resultCallback;
        if (resultCallback != null) {
            resultCallback.onResult(Boolean.FALSE);
        }
        this.dialog.dismiss();
    }
}
