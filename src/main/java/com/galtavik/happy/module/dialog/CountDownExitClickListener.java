/*
 * Closes MiCountDownActivity when its exit control is clicked, either at once or by passing the
 * close to animateWindow(true).
 */
package com.galtavik.happy.module.dialog;

import android.view.View;

public final class CountDownExitClickListener implements View.OnClickListener {
    public final MiCountDownActivity activity;

    public CountDownExitClickListener(MiCountDownActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MiCountDownActivity activity = this.activity;
        // The closing flag lets the close run only once, and later clicks do nothing while it
        // stays set.
        if (!activity.closing) {
            activity.closing = true;
            int i = MiCountDownActivity.REQUEST_CODE;
            boolean autoMode = activity.autoMode;
            // In auto mode the activity finishes at once with no transition animation; otherwise
            // animateWindow(true) handles the close.
            if (autoMode) {
                activity.finish();
                activity.overridePendingTransition(0, 0);
            } else {
                activity.animateWindow(true);
            }
        }
    }
}
