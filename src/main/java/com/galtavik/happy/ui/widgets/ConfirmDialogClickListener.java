/*
 * Click listener that closes a TypedDialogView and then passes the same click on to a
 * FragmentClickListener.
 */
package com.galtavik.happy.ui.widgets;

import android.view.View;

import app.profile.edit.FragmentClickListener;

import com.galtavik.happy.module.dialog.TypedDialogView;

public final class ConfirmDialogClickListener implements View.OnClickListener {
    public final TypedDialogView dialog;
    public final FragmentClickListener listener;

    public ConfirmDialogClickListener(TypedDialogView dialog, FragmentClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The dismiss runs first, so the dialog is already closing when the forwarded listener
        // runs.
        dialog.dismiss();
        listener.onClick(v);
    }
}
