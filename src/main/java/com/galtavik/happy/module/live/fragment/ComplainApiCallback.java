/*
 * Handles the complain request result for ComplainDialog. Both outcomes first log the submit
 * result and hide loading. On success, a short-call rating (type 3) shows a toast, logs a submit
 * close and finishes. Other ratings instead refresh the user account, show ageView, and animate
 * badgeView rising up the screen for two seconds. On failure, inputs are re-enabled so the user
 * can submit again.
 */
package com.galtavik.happy.module.live.fragment;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Toast;

import app.account2.SessionManager;
import app.marquee.AnimationDispatchListener;
import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.api.ApiCallback;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.utility.AppUtils;

public final class ComplainApiCallback implements ApiCallback {
    public final ComplainDialog dialog;

    public ComplainApiCallback(ComplainDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onSuccess(Object response) {
        VCProto.ComplainResponse complainResponse = (VCProto.ComplainResponse)response;
        ComplainDialog dialog = this.dialog;
        ComplainDialog.logSubmitResult(dialog, true);
        dialog.dismissLoading();
        // Type 3 is the short-call feedback path, which has no reward animation.
        if (dialog.ratingType == 3) {
            Toast.makeText(MiApp.instance, R.string.live_rating_submit_success, Toast.LENGTH_LONG).show();
            dialog.logClose("submit");
            dialog.finish();
        } else {
            SessionManager.getInstance().fetchUserAccount(null);
            dialog.binding.ageView.setVisibility(View.VISIBLE);

            // The start is 30 dp above the screen bottom and the end is half the screen height.
            // For example, on a 2000 px screen at density 3 it runs from 1910 to 1000.
            float startY = MiApp.instance.getResources().getDisplayMetrics().heightPixels - AppUtils.dpToPxFloat(MiApp.instance, 30.0F);
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(startY, MiApp.instance.getResources().getDisplayMetrics().heightPixels / 2);
            // A decelerate factor of 3 puts most of the movement at the start of the two seconds.
            valueAnimator.setInterpolator(new DecelerateInterpolator(3.0F));
            // The update listener gets the same start Y, which it uses to compute the badge scale.
            valueAnimator.addUpdateListener(new DialogSlideUpdateListener(this.dialog, startY));
            valueAnimator.addListener(new AnimationDispatchListener(this.dialog, 3));
            valueAnimator.setDuration(2000L);
            valueAnimator.start();
        }
    }

    @Override
    public final void onFail(String msg) {
        ComplainDialog dialog = this.dialog;
        ComplainDialog.logSubmitResult(dialog, false);
        dialog.dismissLoading();
        // The submit click disabled the inputs. Re-enabling them here allows a retry.
        dialog.setInputsEnabled(true);
        Toast.makeText(MiApp.instance, R.string.submit_fail, Toast.LENGTH_LONG).show();
    }
}
