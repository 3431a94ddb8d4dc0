/*
 * Click handler for the billing screen's close button: it shows the dialog from
 * FirstRushDialogHelper, hides the close button, then stops the loading helper's frame animation.
 */
package com.galtavik.happy.module.billing.ui.vip;

import android.view.View;

import com.galtavik.happy.module.dialog.FirstRushDialogHelper;

import android.support.rastermill.FrameSequenceDrawable;
import app.databinding.BillingActivityBinding;

public final class BillingCloseClickListener implements View.OnClickListener {
    public final MiBillingActivity activity;

    public BillingCloseClickListener(MiBillingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        FirstRushDialogHelper.showFirstRushDialog(this.activity);
        ((BillingActivityBinding) this.activity.binding).btnClose.setVisibility(View.GONE);
        // The animation drawable may not have been created, so it is only stopped when present.
        FrameSequenceDrawable included = this.activity.loadingHelper.animationDrawable;
        if (included != null) {
            FrameSequenceDrawable drawable = included;
            drawable.stop();
        }
    }
}
