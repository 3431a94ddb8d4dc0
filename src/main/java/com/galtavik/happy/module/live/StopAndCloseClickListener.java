/*
 * Click handler that closes the VIP success dialog, stops its frame animation when one is present,
 * and then shows the first-rush dialog on the same activity.
 */
package com.galtavik.happy.module.live;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import android.support.rastermill.FrameSequenceDrawable;
import com.galtavik.happy.module.billing.util.VipSuccessAnimation;
import com.galtavik.happy.module.dialog.FirstRushDialogHelper;

public final class StopAndCloseClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final VipSuccessAnimation vipSuccessAnimation;
    public final FragmentActivity activity;

    public StopAndCloseClickListener(AlertDialog dialog, VipSuccessAnimation vipSuccessAnimation, FragmentActivity activity) {
        this.dialog = dialog;
        this.vipSuccessAnimation = vipSuccessAnimation;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        FrameSequenceDrawable animationHolder = this.vipSuccessAnimation.animationDrawable;
        // A null drawable is simply skipped, so the follow-up dialog is still shown.
        if (animationHolder != null) {
            animationHolder.stop();
        }
        // The follow-up dialog opens only after the first one has been dismissed, on the activity
        // given at construction.
        FirstRushDialogHelper.showFirstRushDialog(this.activity);
    }
}
