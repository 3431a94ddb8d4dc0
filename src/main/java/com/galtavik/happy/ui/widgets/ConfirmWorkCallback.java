/*
 * Handles the result of the work-info confirmation request started by ConfirmWorkClickListener,
 * reaching the popup through that listener's owner field. Both outcomes record the result flag and
 * re-enable the action button the click disabled; success also shows a confirmation toast and
 * closes the popup, while failure shows an error toast and leaves the popup open.
 */
package com.galtavik.happy.ui.widgets;

import android.widget.Toast;

import com.topu.livechat.R;
import com.galtavik.happy.module.api.ApiCallback;
import app.analytics.EventTracker;

public final class ConfirmWorkCallback implements ApiCallback {
    public final ConfirmWorkClickListener owner;

    public ConfirmWorkCallback(ConfirmWorkClickListener confirmWorkClickListener) {
        this.owner = confirmWorkClickListener;
    }

    @Override
    public final void onFail(String str) {
        EventTracker.trackResultEvent("event_me_work_info_confirm", false);
        ConfirmWorkClickListener confirmWorkClickListener = this.owner;
        confirmWorkClickListener.owner.binding7.tvAction.setEnabled(true);
        // A duration of 0 is Toast.LENGTH_SHORT.
        Toast.makeText(confirmWorkClickListener.owner.context, R.string.confirm_fail, 0).show();
    }

    @Override
    public final void onSuccess(Object obj) {
        EventTracker.trackResultEvent("event_me_work_info_confirm", true);
        ConfirmWorkClickListener confirmWorkClickListener = this.owner;
        confirmWorkClickListener.owner.binding7.tvAction.setEnabled(true);
        StarInfoPopup starInfoPopup = confirmWorkClickListener.owner;
        Toast.makeText(starInfoPopup.context, R.string.confirm_success, 0).show();
        starInfoPopup.dismiss();
    }
}
