/*
 * Closes the chat bar's recharge dialog, then calls a_2.t with the chat bar's target jid, its
 * source and an event name.
 */
package com.galtavik.happy.ui.widgets;

import android.view.View;

public final class CoinsInsufficientCloseListener implements View.OnClickListener {
    public final ChatBarView chatBarView;

    public CoinsInsufficientCloseListener(ChatBarView chatBarView) {
        this.chatBarView = chatBarView;
    }

    @Override
    public void onClick(View view) {
        ChatBarView chatBarView = this.chatBarView;
        ChatBarView.getRechargeDialog(chatBarView).dismiss();
        com.google.protobuf.a_2.t("star_jid", ChatBarView.getTargetJid(chatBarView), "source", ChatBarView.getSource(chatBarView), "event_videochat_coins_insufficient_close");
    }
}
