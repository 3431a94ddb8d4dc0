/*
 * Handles the buy button of the low-balance dialog. It logs the paid-click event, opens
 * MiBuyCoinActivity with "coins_insufficient" for both source arguments, then dismisses the
 * dialog.
 */
package com.galtavik.happy.module.dialog;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.analytics.EventTracker;

import com.galtavik.happy.module.billing.ui.coin.MiBuyCoinActivity;

public final class NoCoinsBuyClickListener implements View.OnClickListener {
    public final Context context;
    public final AlertDialog dialog;

    public NoCoinsBuyClickListener(Context context, AlertDialog alertDialog) {
        this.context = context;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        EventTracker.trackSimpleEvent("event_chatroom_no_coins_click_paid");
        MiBuyCoinActivity.start(this.context, "coins_insufficient", "coins_insufficient");
        this.dialog.dismiss();
    }
}
