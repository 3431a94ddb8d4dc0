/*
 * A click dismisses the AlertDialog given at construction and has no other effect.
 */
package com.galtavik.happy.module.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DismissWithEmojiListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DismissWithEmojiListener(AlertDialog alertDialog, androidx.emoji2.text.n_2 emojiArgument) {
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
