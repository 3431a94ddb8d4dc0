/*
 * Click listener that moves from the rate-enjoy screen to the rating suggestion screen and tracks
 * the not-really click. The new screen starts before the current one finishes, and
 * overridePendingTransition(0, 0) after each step suppresses both transitions.
 */
package com.galtavik.happy.module.dialog;

import android.content.Intent;
import android.view.View;

import app.analytics.EventTracker;

public final class RateEnjoyNotReallyListener implements View.OnClickListener {
    public final MiRateEnjoyActivity activity;

    public RateEnjoyNotReallyListener(MiRateEnjoyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int requestCode = com.galtavik.happy.module.dialog.MiRateSuggestionActivity.REQUEST_CODE;
        MiRateEnjoyActivity activity = this.activity;
        Intent intent = new Intent(activity, com.galtavik.happy.module.dialog.MiRateSuggestionActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
        EventTracker.trackSimpleEvent("event_rating_dialog_click_not_really");
        activity.finish();
        activity.overridePendingTransition(0, 0);
    }
}
