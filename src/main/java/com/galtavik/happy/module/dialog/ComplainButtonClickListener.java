/*
 * One click listener serves two controls of ComplainDialogFragment, chosen by type. Type 0 is the
 * close icon: it logs a close event and dismisses the dialog. Any other type is the submit
 * control: it locks the inputs, shows loading and sends a complaint request for the target jid,
 * and ComplainCallback handles the result.
 */
package com.galtavik.happy.module.dialog;

import android.view.View;

import app.analytics.EventTracker;

import com.galtavik.happy.module.api.ApiProvider;

public final class ComplainButtonClickListener implements View.OnClickListener {
    public final int type;
    public final ComplainDialogFragment fragment;

    public ComplainButtonClickListener(ComplainDialogFragment complainDialogFragment, int type) {
        this.type = type;
        this.fragment = complainDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        ComplainDialogFragment complainDialogFragment = this.fragment;
        switch (type) {
            case 0:
                complainDialogFragment.getClass();
                EventTracker.trackEventWithPairs("event_message_feedback_close", new String[][]{new String[]{"type", "close"}});
                complainDialogFragment.dismissAllowingStateLoss();
                return;
            default:
                // Setting submitted stops onDestroy from making its not-submitted close call.
                complainDialogFragment.submitted = true;
                complainDialogFragment.setInputsEnabled(false);
                complainDialogFragment.showLoading();
                String label = complainDialogFragment.selectedTagView.getText().toString().trim();
                // If the tag is missing or is not a String, the label id is sent as an empty
                // string.
                String labelId = complainDialogFragment.selectedTagView.getTag() instanceof String ? (String) complainDialogFragment.selectedTagView.getTag() : "";
                String description = complainDialogFragment.binding.inputView.getText().toString().trim();
                // The label, label id and description are also passed to ComplainCallback, so the
                // submit-result event can report exactly what was sent.
                ApiProvider.requestComplain(complainDialogFragment.targetJid, 4, labelId, description, "", 0, new ComplainCallback(complainDialogFragment, labelId, label, description));
                return;
        }
    }
}
