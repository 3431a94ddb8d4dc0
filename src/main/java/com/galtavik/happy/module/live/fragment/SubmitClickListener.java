/*
 * Submit handler for ComplainDialog. It disables inputs, shows loading, and sends the complain
 * request with the dialog's target jid, rating type, selected tag id, trimmed comment, call sid
 * and duration. ComplainApiCallback handles the reply.
 */
package com.galtavik.happy.module.live.fragment;

import android.view.View;

import com.galtavik.happy.module.api.ApiProvider;

public final class SubmitClickListener implements View.OnClickListener {

    public final ComplainDialog dialog;
    public final String callSid;
    public final long duration;

    public SubmitClickListener(ComplainDialog dialog, String callSid, long duration) {
        this.dialog = dialog;
        this.callSid = callSid;
        this.duration = duration;
    }

    @Override
    public final void onClick(View view) {
        ComplainDialog dialog = this.dialog;
        dialog.setInputsEnabled(false);
        dialog.showLoading(false);
        // The duration in milliseconds is narrowed to int; Integer.MAX_VALUE ms, about 24.8 days,
        // is the largest value that fits.
        ApiProvider.requestComplain(dialog.targetJid, dialog.ratingType,
            (String)dialog.selectedTagView.getTag(), dialog.binding.input.getText().toString().trim(),
            this.callSid, (int)this.duration, new ComplainApiCallback(dialog));
    }


}
