/*
 * Click listener for the later choice on the rating suggestion screen. It tracks the click, then
 * closes the screen with no exit animation.
 */
package com.galtavik.happy.module.dialog;

import android.app.Activity;
import android.view.View;

import app.analytics.EventTracker;

public final class RateSuggestionLaterListener implements View.OnClickListener {
    public final MiRateSuggestionActivity activity;

    public RateSuggestionLaterListener(MiRateSuggestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EventTracker.trackSimpleEvent("event_rating_dialog_click_later");
        Activity activity = this.activity;
        activity.finish();
        // Called after finish so that the closing transition is suppressed.
        activity.overridePendingTransition(0, 0);
    }
}
