/*
 * Counts down one minute of a quick-match video chat in one-second ticks. At 30 seconds left it
 * shows a yes/no auto-renewal dialog, keeps it in the fragment's quickMatchListener and lets a tap
 * on the count-down view reopen it. When the count ends it hangs up a running conversation and
 * hands control back to the presenter's minute check.
 */
package com.galtavik.happy.random;

import android.os.Bundle;
import android.os.CountDownTimer;

import com.topu.livechat.R;
import app.account2.SessionManager;

public final class InsufficientBalanceTimer
extends CountDownTimer {
    public final MiQuickMatchFragment fragment;

    public InsufficientBalanceTimer(MiQuickMatchFragment quickMatchFragment) {
        // 60 000 ms in total with a tick every 1000 ms.
        super(60000L, 1000L);
        this.fragment = quickMatchFragment;
    }

    @Override
    public final void onFinish() {
        MiQuickMatchFragment quickMatchFragment = this.fragment;
        // Only a started conversation that is not back in search is ended here.
        if (quickMatchFragment.isConversationStarted && !quickMatchFragment.isSearching) {
            quickMatchFragment.terminateCall(false);
        }
        // The tap-to-reopen listener is removed, so the dialog cannot come back after the count
        // ends.
        quickMatchFragment.binding.countDownView.setOnClickListener(null);
        // Cleared before onEnter, because MatchTimerPresenter.onEnter skips its low-time notice
        // while this flag is true.
        quickMatchFragment.shouldRetryTimer = false;
        quickMatchFragment.presenter.onEnter();
    }

    @Override
    public final void onTick(long l) {
        // The renewal dialog is offered once, with 30 seconds left
        if ((int) (l / 1000L) == 30) {
            // Integer division truncates, so a remaining time of 30 950 ms gives 30 and enters
            // here, while 31 000 ms gives 31 and does not.
            MiQuickMatchFragment quickMatchFragment = this.fragment;
            // The count-down view continues the visible count from this tick's remaining time.
            quickMatchFragment.binding.countDownView.start(l);
            AutoRenewalCallback callback = new AutoRenewalCallback(this);
            String title = quickMatchFragment.getResources().getString(R.string.remain_time_insufficent);
            String content = quickMatchFragment.getResources().getString(R.string.remain_time_insufficent_desc);
            YesNoDialogFragment dialogFragment = new YesNoDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("KEY_TV_TITLE", title);
            bundle.putString("KEY_TV_CONTENT", content);
            bundle.putString("KEY_BTN_OK", "");
            bundle.putString("KEY_BTN_CANCEL", "");
            dialogFragment.holder = callback;
            dialogFragment.setArguments(bundle);
            // Stored on the fragment so AutoRenewClickListener can show it again and
            // VideoChatRunnable action 2 can dismiss it.
            quickMatchFragment.quickMatchListener = dialogFragment;
            dialogFragment.show(quickMatchFragment.getChildFragmentManager(), "auto_renewal_dialog");
            quickMatchFragment.binding.countDownView.setOnClickListener(new AutoRenewClickListener(this));
            com.google.protobuf.a_2.t("star_jid", SessionManager.getInstance().getUserInfo().jid, "targetJid", quickMatchFragment.contactId,
                    "event_quick_match_auto_renew_dialog_show");
        }
    }
}
