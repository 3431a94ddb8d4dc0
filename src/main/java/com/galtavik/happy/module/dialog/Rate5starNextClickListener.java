/*
 * Handles the next button in MiRate5starActivity. It logs the click event and finishes the
 * activity with overridePendingTransition(0, 0), so no transition plays.
 */
package com.galtavik.happy.module.dialog;

import android.view.View;

import app.analytics.EventTracker;

public final class Rate5starNextClickListener implements View.OnClickListener {
    public final MiRate5starActivity activity;

    public Rate5starNextClickListener(MiRate5starActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EventTracker.trackSimpleEvent("event_rating_5stars_dialog_click_next");
        activity.finish();
        activity.overridePendingTransition(0, 0);
    }
}
