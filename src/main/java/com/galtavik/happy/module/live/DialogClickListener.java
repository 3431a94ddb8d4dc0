/*
 * Button click handler for a dialog: each click records an analytics event from the stored source,
 * session id and reason, reports true to the optional callback, then dismisses the dialog.
 */
package com.galtavik.happy.module.live;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.analytics.EventTracker;
import com.galtavik.happy.utility.ResultCallback;

public final class DialogClickListener implements View.OnClickListener {

    public final AlertDialog dialog;
    public final String source;
    public final String sessionId;
    public final String reason;
    public final ResultCallback callback;

    public DialogClickListener(String source, String sessionId, String reason,
                               ResultCallback resultCallback,
                               AlertDialog alertDialog) {
        this.source = source;
        this.sessionId = sessionId;
        this.reason = reason;
        this.callback = resultCallback;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        EventTracker
                .trackSourceTargetEvent(source, sessionId, reason);
        // The callback may be null and is then skipped; the dialog is dismissed without a null
        // check, so it must be supplied.
        if (null != this.callback) {
            this.callback.onResult(true);
        }
        this.dialog.dismiss();
    }
}
