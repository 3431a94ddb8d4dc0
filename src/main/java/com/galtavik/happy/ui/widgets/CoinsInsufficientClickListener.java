/*
 * Click handler that dismisses the ChatBarView's recharge dialog and opens the coin purchase
 * screen tagged with the insufficient-coins source. It then passes the chat target's jid, the
 * source and an event name to a_2.t.
 */
package com.galtavik.happy.ui.widgets;

import android.view.View;

import com.galtavik.happy.module.billing.ui.coin.MiBuyCoinActivity;

public final class CoinsInsufficientClickListener implements View.OnClickListener {

    public final ChatBarView chatBar;

    public CoinsInsufficientClickListener(ChatBarView chatBar) {
        this.chatBar = chatBar;
    }

    @Override
    public void onClick(View v) {
        ChatBarView.getRechargeDialog(chatBar).dismiss();
        MiBuyCoinActivity.start(chatBar.getContext(), "message_coins_insufficient", "message_coins_insufficient");
        com.google.protobuf.a_2.t("star_jid", ChatBarView.getTargetJid(chatBar), "source", ChatBarView.getSource(chatBar),
                "event_video_chat_coins_insufficient_paid");
    }
}
