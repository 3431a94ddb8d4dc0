/*
 * Opens the limited-time offer countdown screen and records the click, unless SessionManager
 * reports the session blocked.
 */
package com.galtavik.happy.ui.widgets;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.galtavik.happy.module.dialog.MiCountDownActivity;
import app.account2.SessionManager;
import app.analytics.EventTracker;

public final class LimitedOfferClickListener implements View.OnClickListener {
    public final Context context;

    public LimitedOfferClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        if (!SessionManager.isBlocked()) {
            Context context = this.context;
            // The held context must be an Activity; overridePendingTransition(0, 0) right after
            // the launch turns off its animation.
            MiCountDownActivity.start((Activity) context, false);
            ((Activity) context).overridePendingTransition(0, 0);
            EventTracker.trackSimpleEvent("event_limited_time_offer_button_click");
        }
    }
}
