/*
 * Reopens the auto-renewal dialog when the count-down view is tapped. InsufficientBalanceTimer
 * registers this listener at 30 seconds left and removes it when its count ends. Before the dialog
 * is shown, the user's jid, the contact id and an event name are passed to a_2.t.
 */
package com.galtavik.happy.random;

import android.view.View;

import app.account2.SessionManager;

public final class AutoRenewClickListener
implements View.OnClickListener {
    public final InsufficientBalanceTimer timer;

    public AutoRenewClickListener(InsufficientBalanceTimer insufficientBalanceTimer) {
        this.timer = insufficientBalanceTimer;
    }

    @Override
    public void onClick(View view) {
        String jid = SessionManager.getInstance().getUserInfo().jid;
        MiQuickMatchFragment quickMatchFragment = this.timer.fragment;
        com.google.protobuf.a_2.t("star_jid", jid, "targetJid", quickMatchFragment.contactId, "event_quick_match_video_chat_count_down");
        // The timer attaches this listener only after it assigns quickMatchListener, so the dialog
        // is set here.
        quickMatchFragment.quickMatchListener.show(quickMatchFragment.getChildFragmentManager(), "auto_renewal_dialog");
    }
}
