/*
 * Reads the status through a switch-map table, not the enum order, and acts on the fragment's
 * fields. Case 1 closes its dialog and starts VIP chat, case 2 closes it and clears isRequester,
 * and case 3 builds and shows a new dialog.
 */
package com.galtavik.happy.module.live.fragment;

import co.weldania.xmpp.webrtc.xmpp.Call;

import com.galtavik.happy.module.live.LiveRoomUtils;
import com.galtavik.happy.module.live.VipChatDialogs;

/**
 * The peer's VIP chat message, on the UI thread: a request opens the answer dialog, an accept starts
 * VIP chat here, a reject closes the invite.
 */
public final class VipCallStatusCallback implements Runnable {
    public final LiveVideoFragment fragment;
    public final Call.VipCallStatus status;

    public VipCallStatusCallback(LiveVideoFragment fragment, Call.VipCallStatus status) {
        this.fragment = fragment;
        this.status = status;
    }

    @Override
    public void run() {
        // The table turns each ordinal into a case number, so the case numbers below follow that
        // table.
        switch (CallStatusSwitchMap.$SwitchMap$co$chatsdk$xmpp$webrtc$xmpp$Call$VipCallStatus[status.ordinal()]) {
            case 1:
                LiveRoomUtils.dismissDialogs(fragment.dialog);
                fragment.startVipChat();
                return;
            case 2:
                LiveRoomUtils.dismissDialogs(fragment.dialog);
                fragment.isRequester = false;
                return;
            case 3:
                // The new dialog replaces whatever secondDialog held before.
                fragment.secondDialog = VipChatDialogs.createVipChatDialog(fragment.getActivity(), fragment.getOverlayView(),
                        fragment.getCurrentSid(), fragment.contactId, fragment.contactId, new VipChatCallback(fragment, 0));
                // The builder may return null, and then nothing is shown.
                if (fragment.secondDialog != null) {
                    fragment.secondDialog.show();
                }
                return;
            // Any other status does nothing.
            default:
        }
    }
}
