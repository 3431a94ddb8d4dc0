package com.galtavik.happy.module.dialog;

import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.analytics.EventTracker;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.utility.UIHelper;

import app.analytics.params.EventParams;
public final class RatingOptionClickListener implements View.OnClickListener {
    public final int option;

    public RatingOptionClickListener(MiRatingActivity activity, int option) {
        this.option = option;
        this.activity = activity;
    }

    public final MiRatingActivity activity;

    @Override
    public final void onClick(View v) {
        MiRatingActivity ratingActivity = this.activity;

        switch (this.option) {
            case 0:
                int requestCode = MiRatingActivity.REQUEST_CODE;
                EventTracker.trackSimpleEvent("event_ratingn_dialog_close");
                ratingActivity.finish();
                ratingActivity.overridePendingTransition(0, 0);
                break;
            default:
                // selectedStars is zero-based, so 1 is added; e.g. the third star gives
                // selectedStars 2 and count "3".
                String count = String.valueOf(ratingActivity.selectedStars + 1);
                EventParams params = EventTracker.createBaseParams();
                params.put("count", count);
                EventTracker.sendEvent("event_ratingn_rate_click", params);
                // Only the fifth star (selectedStars 4) goes to the store page; 0 to 3 get the
                // toast.
                if (ratingActivity.selectedStars == 4) {
                    UIHelper.goToGpPlayStore(ratingActivity, Uri.parse("market://details?id=com.topu.livechat"));
                } else {
                    // Uses the application context so the toast can outlive the activity finished
                    // on the next line.
                    Toast.makeText(MiApp.instance, R.string.rate_thanks, Toast.LENGTH_LONG).show();
                }

                ratingActivity.finish();
                ratingActivity.overridePendingTransition(0, 0);
        }

    }
}
