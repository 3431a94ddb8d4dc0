/*
 * Click handler for MiPrizeActivity's buttons, selected by action. Action 0 sets RESULT_OK and may
 * open coin purchase before finishing. Any other action finishes the activity and stops the
 * firework animation.
 */
package com.galtavik.happy.module.dialog;

import android.text.TextUtils;
import android.view.View;

import com.galtavik.happy.module.billing.ui.coin.MiBuyCoinActivity;

import android.support.rastermill.FrameSequenceDrawable;

public final class PrizeClickListener implements View.OnClickListener {
    public final int action;
    public final MiPrizeActivity activity;

    public PrizeClickListener(MiPrizeActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i;
        MiPrizeActivity activity = this.activity;

        switch (action) {
            case 0:
                i = MiPrizeActivity.REQUEST_CODE;
                int resultCode = -1;
                // -1 equals Activity.RESULT_OK and is returned to whoever started this activity
                // for a result.
                activity.setResult(resultCode);
                String type = activity.getIntent().getStringExtra("EXTRA_OPEN_INDEX");

                // TextUtils.equals accepts null, so a missing EXTRA_OPEN_INDEX still opens
                // MiBuyCoinActivity with a null type; only "buy_coins" skips it.
                if (!TextUtils.equals(type, "buy_coins")) {
                    MiBuyCoinActivity.start(activity, type, "prize_data");
                }

                activity.finish();
                break;
            default:
                i = MiPrizeActivity.REQUEST_CODE;
                // finish() only schedules teardown, so the animation is still stopped after this
                // call.
                activity.finish();
                // The animation is stopped only when a frame holder exists. Its drawable must be
                // a FrameSequenceDrawable or the cast throws.
                FrameSequenceDrawable draweeView = activity.fireworkLoader.animationDrawable;
                if (draweeView != null)
                    draweeView.stop();
                break;
        }
    }
}
