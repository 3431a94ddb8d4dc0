/*
 * Shows a one-time prompt that cannot be cancelled. Its login button starts visitor sign-in and
 * its cancel button closes it.
 */
package com.galtavik.happy.module.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.topu.livechat.R;

import app.account2.SessionManager;
import app.databinding.LoginDialogBindingBase;
import app.prefs.ConfigPreferences;

public abstract class FirstRushDialogHelper {
    public static void showFirstRushDialog(Context context) {
        // Shown only once, and only to users with role 3
        if (SessionManager.getInstance().getUserInfo() == null || SessionManager.getInstance().getUserInfo().role != 3
          || ConfigPreferences.getInstance().getBooleanValue("is_show_first_rush_dialog")) {
            return;
        }

        // The flag is written before the dialog is built, so a later call returns early even if
        // this one fails to show.
        ConfigPreferences.getInstance().putBooleanValue("is_show_first_rush_dialog", true);
        LoginDialogBindingBase createAccountBinding = (LoginDialogBindingBase) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_tip_create_account, null, false);
        final AlertDialog createAccountDialog = new AlertDialog.Builder(context).setView(createAccountBinding.getRoot()).create();
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        createAccountDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Back presses and outside touches don't close it, so only the two buttons do; both
        // dismiss it.
        createAccountDialog.setCancelable(false);

        createAccountBinding.cancel.setOnClickListener(new DismissClickListener(createAccountDialog));

        final Context inflateContext = context;
        createAccountBinding.login.setOnClickListener(new VisitorSignInClickListener(inflateContext, createAccountDialog));
        createAccountDialog.show();
    }
}
