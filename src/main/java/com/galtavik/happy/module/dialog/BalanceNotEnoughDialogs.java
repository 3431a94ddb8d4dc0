/*
 * Shows a dialog saying the user's coin balance is too low, then logs an analytics event each time
 * it appears. The cancel button only dismisses the dialog, and the buy button opens coin purchase
 * through NoCoinsBuyClickListener.
 */
package com.galtavik.happy.module.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import app.analytics.EventTracker;
import app.databinding.CoinDialogBindingBase;

import com.topu.livechat.R;

public abstract class BalanceNotEnoughDialogs {
    public static void show(Context context) {
        CoinDialogBindingBase bind = (CoinDialogBindingBase) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_balance_not_enough, null, false);
        AlertDialog create = new AlertDialog.Builder(context).setView(bind.getRoot()).create();
        // A transparent window background removes the default dialog frame, so only the inflated
        // layout's own drawing is visible.
        create.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The Back key and outside touches cannot close the dialog, so the user must pick one of
        // the two buttons.
        create.setCancelable(false);
        bind.cancelButton.setOnClickListener(new DismissDialogListener(create));
        bind.buyButton.setOnClickListener(new NoCoinsBuyClickListener(context, create));
        create.show();
        EventTracker.trackSimpleEvent("event_chatroom_coins_insufficient");
    }
}
