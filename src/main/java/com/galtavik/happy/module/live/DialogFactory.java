/*
 * Builds two data-bound AlertDialogs for the call screen. One is a full-screen VIP success dialog
 * that the caller must show. The other is a low-coins dialog that is shown before it is returned.
 * Each wires its buttons to small click-listener objects that hold the dialog.
 */
package com.galtavik.happy.module.live;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.billing.util.VipSuccessAnimation;

import app.databinding.ButtonRowBinding;
import app.databinding.ButtonTextBinding3;

public abstract class DialogFactory {
    public static AlertDialog createVipSuccessDialog(FragmentActivity context) {
        ButtonRowBinding bytesr = (ButtonRowBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_video_vip_subscribe_success, null, false);
        VipSuccessAnimation vipSAanimation = new VipSuccessAnimation();
        // The same animation instance is also handed to the action button's listener below.
        vipSAanimation.loadInto(bytesr.iconImage);
        AlertDialog.Builder builder = new AlertDialog.Builder(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
                .setView(bytesr.getRoot());
        // With setCancelable(false), neither back press nor an outside touch cancels this dialog.
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        // A null window skips the dimmed background, leaving the translucent theme's own
        // background.
        if (dialog.getWindow() != null) {
            dialog.getWindow()
                    .setBackgroundDrawable(new ColorDrawable(MiApp.instance.getResources().getColor(R.color.black_alpha_80)));
        }
        StopAndCloseClickListener stopAndCloseClickListener = new StopAndCloseClickListener(dialog, vipSAanimation, context);
        bytesr.actionButton.setOnClickListener(stopAndCloseClickListener);
        // Returned unshown; the caller decides when to call show().
        return dialog;
    }

    public static AlertDialog createLowCoinsDialog(Context context, Runnable action) {
        ButtonTextBinding3 i = (ButtonTextBinding3) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_recharge_coins, null, false);
        i.descriptionView.setText(R.string.low_coins);
        i.titleView.setText(R.string.low_coins_content);
        AlertDialog dialog = new AlertDialog.Builder(context, R.style.BaseDialog)
                .setView(i.getRoot()).create();
        DismissAndRunClickListener2 dismissAndRunClickListener = new DismissAndRunClickListener2(dialog, action);
        i.confirmView.setOnClickListener(dismissAndRunClickListener);
        DismissDialogClickListener dismissAlertClickListener = new DismissDialogClickListener(dialog);
        i.imageView.setOnClickListener(dismissAlertClickListener);
        // Only outside touches are blocked; back press can still cancel because setCancelable is
        // left at its default.
        dialog.setCanceledOnTouchOutside(false);
        // BadTokenException is swallowed, for example when the context's window is gone, and the
        // unshown dialog is still returned.
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
        }
        return dialog;
    }

}
