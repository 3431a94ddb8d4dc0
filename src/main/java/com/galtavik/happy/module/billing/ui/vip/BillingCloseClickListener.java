package com.galtavik.happy.module.billing.ui.vip;

import android.view.View;

import com.galtavik.happy.module.dialog.FirstRushDialogHelper;

import anim.AnimatedFrameDrawable;
import app.databinding.BillingActivityBinding;
import loading.IncludedLayout;

/**
 * Close handler for MiBillingActivity. It shows the first-rush dialog, hides the banner and stops
 * the loading animation.
 */
public final class BillingCloseClickListener implements View.OnClickListener {
    public final MiBillingActivity activity;

    public BillingCloseClickListener(MiBillingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        FirstRushDialogHelper.showFirstRushDialog(this.activity);
        ((BillingActivityBinding) this.activity.binding).bannerView.setVisibility(View.GONE);
        IncludedLayout included = this.activity.loadingHelper.included;
        if (included != null) {
            // Assumes the included view is an AnimatedFrameDrawable.
            AnimatedFrameDrawable drawable = (AnimatedFrameDrawable) included.view;
            drawable.stop();
        }
    }
}
