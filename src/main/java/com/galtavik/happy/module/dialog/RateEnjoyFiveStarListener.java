/*
 * Click listener that moves from the rate-enjoy screen to the five-star rating screen without
 * animation. The new activity is started and the current one finished, and
 * overridePendingTransition(0, 0) follows each call so neither the opening nor the closing
 * transition plays.
 */
package com.galtavik.happy.module.dialog;

import android.content.Intent;
import android.view.View;

public final class RateEnjoyFiveStarListener implements View.OnClickListener {
    public final MiRateEnjoyActivity activity;

    public RateEnjoyFiveStarListener(MiRateEnjoyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int requestCode = com.galtavik.happy.module.dialog.MiRate5starActivity.REQUEST_CODE;
        MiRateEnjoyActivity activity = this.activity;
        Intent intent = new Intent(activity, com.galtavik.happy.module.dialog.MiRate5starActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
        activity.finish();
        activity.overridePendingTransition(0, 0);
    }
}
