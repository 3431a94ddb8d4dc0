/*
 * Handles the result of a complaint request for ComplainDialogFragment. Both outcomes log the
 * close event with type "submit", hide loading, dismiss the dialog and log the submit result.
 * Failure also shows a long "submit failed" toast. Success hides the chat screen's feedback entry
 * and removes its key from MessageChatFragment.shownFeedbackKeys.
 */
package com.galtavik.happy.module.dialog;

import android.widget.Toast;

import app.analytics.EventTracker;
import app.animation.MessageChatFragment;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.api.ApiCallback;
import com.galtavik.happy.module.api.protocol.nano.VCProto;

import java.util.HashSet;

public final class ComplainCallback implements ApiCallback<VCProto.ComplainResponse> {
    public final ComplainDialogFragment fragment;
    public final String label;
    public final String labelId;
    /**
     * These three strings are captured when submit is clicked, so the result log matches the
     * request rather than the current input text.
     */
    public final String description;

    public ComplainCallback(ComplainDialogFragment complainDialogFragment, String labelId, String label, String description) {
        this.fragment = complainDialogFragment;
        this.labelId = labelId;
        this.label = label;
        this.description = description;
    }

    @Override // com.galtavik.happy.module.api.ApiCallback
    public final void onFail(String errCode) {
        EventTracker.trackEventWithPairs("event_message_feedback_close", new String[][]{new String[]{"type", "submit"}});
        ComplainDialogFragment complainDialogFragment = this.fragment;
        complainDialogFragment.hideLoading();
        complainDialogFragment.dismissAllowingStateLoss();
        // On failure the linked chat fragment's feedback entry is not hidden, and its key stays in
        // the shared set.
        if (complainDialogFragment.updateConsumer != null) {
            HashSet set = MessageChatFragment.shownFeedbackKeys;
            complainDialogFragment.updateConsumer.fragment.getClass();
        }
        Toast.makeText(MiApp.instance, R.string.submit_fail, Toast.LENGTH_LONG).show();
        ComplainDialogFragment.logSubmitResult(complainDialogFragment, false, this.labelId, this.label, this.description);
    }

    @Override // com.galtavik.happy.module.api.ApiCallback
    public final void onSuccess(VCProto.ComplainResponse response) {
        EventTracker.trackEventWithPairs("event_message_feedback_close", new String[][]{new String[]{"type", "submit"}});
        ComplainDialogFragment complainDialogFragment = this.fragment;
        complainDialogFragment.hideLoading();
        complainDialogFragment.dismissAllowingStateLoss();
        // ComplainDialogFragment.onDestroy clears updateConsumer, so if the fragment is already
        // destroyed this step is skipped.
        if (complainDialogFragment.updateConsumer != null) {
            HashSet set = MessageChatFragment.shownFeedbackKeys;
            MessageChatFragment messageChatFragment = complainDialogFragment.updateConsumer.fragment;
            messageChatFragment.setFeedbackVisible(false);
            // The key removed is the chat fragment's current getFeedbackKey(). Removing a key that
            // is not in the HashSet changes nothing.
            MessageChatFragment.shownFeedbackKeys.remove(messageChatFragment.getFeedbackKey());
        }
        ComplainDialogFragment.logSubmitResult(complainDialogFragment, true, this.labelId, this.label, this.description);
    }
}
