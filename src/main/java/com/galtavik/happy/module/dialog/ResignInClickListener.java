/*
 * Click listener behind the resign-in button of the manager message success dialog. It dismisses
 * the dialog and, for action a3, asks the server to disable push. The request carries an
 * ApiResultHandler of type 0, whose success signs the user out and opens login.
 */
package com.galtavik.happy.module.dialog;

import android.text.TextUtils;
import android.view.View;

import app.analytics.EventTracker;
import app.profile.ApiResultCallback;

import com.galtavik.happy.module.api.ApiHelper;

public final class ResignInClickListener implements View.OnClickListener {
    public final com.galtavik.happy.module.dialog.ManagerMessageSuccessDialog dialog;
    public final java.lang.String action;

    public ResignInClickListener(com.galtavik.happy.module.dialog.ManagerMessageSuccessDialog dialog, java.lang.String action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        // The button is made unclickable so repeated taps cannot send a second request.
        v.setClickable(false);
        if (TextUtils.equals(action, "a3")) {
            ApiHelper.disablePush(null, new ApiResultCallback(null, new ApiResultHandler(this, 0), 4));
            EventTracker.trackSimpleEvent("event_identity_dialog_resignin_click");
        }
    }
}
