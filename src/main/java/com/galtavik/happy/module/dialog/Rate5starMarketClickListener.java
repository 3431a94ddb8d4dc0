/*
 * Handles the five-star choice in MiRate5starActivity. It opens the app's store details page
 * through a market: URI, logs the click event, and then finishes the activity without a transition
 * animation.
 */
package com.galtavik.happy.module.dialog;

import android.net.Uri;
import android.view.View;

import com.galtavik.happy.utility.UIHelper;

import app.analytics.EventTracker;

public final class Rate5starMarketClickListener implements View.OnClickListener {
    public final MiRate5starActivity activity;

    public Rate5starMarketClickListener(MiRate5starActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        UIHelper.goToGpPlayStore(activity, Uri.parse("market://details?id=com.topu.livechat"));
        EventTracker.trackSimpleEvent("event_rating_5stars_dialog_click_5stars");
        activity.finish();
        activity.overridePendingTransition(0, 0);
    }
}
