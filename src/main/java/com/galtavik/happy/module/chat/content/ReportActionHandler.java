/*
 * Opens a report dialog for a chat message from the message fragment. Type 0 reports the message
 * by its entity id. Any other type reports the URL of a MediaMessage. Both build the dialog for
 * the fragment's target JID with "chatroom" and attach a p0_2 callback built from this handler.
 * They show it under the tag ReportFragment only when the fragment has an activity.
 */
package com.galtavik.happy.module.chat.content;

import androidx.mediarouter.media.p0_2;

import com.galtavik.happy.module.dialog.ReportDialogFragment;

import app.chat.util.ChatHelper;
import app.chat.model.ChatMessage;
import app.chat.model.MediaMessage;

public final class ReportActionHandler {

    public final MiAbsMessageFragment fragment;
    public final ChatMessage target;
    public final int type;

    public ReportActionHandler(MiAbsMessageFragment fragment, ChatMessage target, int type) {
        this.type = type;
        this.fragment = fragment;
        this.target = target;
    }

    public final void showReportDialog() {
        switch (type) {
            case 0:
                // Without an attached activity there is no fragment manager, so nothing is shown.
                if (fragment.getActivity() != null) {
                    String messageId = target.entityId;
                    ReportDialogFragment dialog = ReportDialogFragment.newInstance(fragment.targetJid, "chatroom");
                    dialog.messageId = messageId;
                    dialog.callback = new p0_2(this, 19);
                    dialog.show(fragment.getActivity().getSupportFragmentManager(), "ReportFragment");
                }
            break;
            default:
                if (fragment.getActivity() != null) {
                    // Any non-zero type requires the target to be a MediaMessage, or the cast
                    // throws ClassCastException.
                    String mediaUrl = ((MediaMessage) target).url;
                    ReportDialogFragment dialog = ReportDialogFragment.newInstance(fragment.targetJid, "chatroom");
                    dialog.mediaUrl = mediaUrl;
                    dialog.callback = new p0_2(this, 20);
                    dialog.show(fragment.getActivity().getSupportFragmentManager(), "ReportFragment");
                }
        }

    }
}
