/*
 * Builds and shows the gift dialog: it inflates the layout, wraps it in a non-cancelable
 * AlertDialog with a transparent window background, and wires the close icon and action button to
 * their listeners.
 */
package com.galtavik.happy.module.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import app.databinding.ButtonImageTextBinding;
import com.topu.livechat.R;

public abstract class VipGiftDialogHelper {

    public static void showVipGiftDialog(Context context) {
        // Inflated without a parent because the dialog does not exist yet; setView gives it one.
        ButtonImageTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_vip_gift, null, false);
        AlertDialog dialog = (new AlertDialog.Builder(context)).setView(binding.getRoot()).create();
        // The window exists after create(), before show(); a transparent background leaves only
        // the layout's own drawing visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Back press and outside touches do nothing, so only the close icon or the action button
        // closes it.
        dialog.setCancelable(false);
        binding.iconImage.setOnClickListener(new DialogCloseClickListener(dialog));
        binding.actionButton.setOnClickListener(new VipGiftClickListener(context, dialog));
        dialog.show();
    }
}
