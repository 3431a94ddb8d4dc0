/*
 * Action-button handler for VipGiftDialogHelper's dialog that opens MiBillingActivity with source
 * "vip_gift" from the stored context, then dismisses the dialog.
 */
package com.galtavik.happy.module.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.galtavik.happy.module.billing.ui.vip.MiBillingActivity;

public final class VipGiftClickListener implements View.OnClickListener {
    public final Context context;
    public final AlertDialog dialog;

    public VipGiftClickListener(Context context, AlertDialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        int requestCode = MiBillingActivity.REQUEST_CODE;
        Intent intent = new Intent(this.context, MiBillingActivity.class);
        intent.putExtra("source", "vip_gift");
        // The context is the one the dialog was built with, which must be an activity for the
        // dialog to show, so no new-task flag is needed.
        this.context.startActivity(intent);
        dialog.dismiss();
    }
}
