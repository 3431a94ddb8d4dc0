/*
 * Handles a tap to send a gift prop during video chat. It tracks the send, then compares the
 * prop's gem price with the current balance to decide between recharging and sending.
 */
package com.galtavik.happy.module.live.fragment;

import android.view.View;

import com.galtavik.happy.module.api.protocol.nano.VCProto;
import app.account2.AccountUtils;
import app.analytics.EventTracker;

public final class VideoUnlockClickListener implements View.OnClickListener {
    public final VideoChatFragment fragment;
    public final VCProto.VPBProp prop;

    public VideoUnlockClickListener(VideoChatFragment videoChatFragment, VCProto.VPBProp prop) {
        this.fragment = videoChatFragment;
        this.prop = prop;
    }

    @Override
    public void onClick(View view) {
        VideoChatFragment videoFragment = fragment;
        EventTracker.trackSendGiftMessage(videoFragment.demandGift, videoFragment.contactId, "video_chat");

        // For example, a price of 100 with a balance of 30 gives 70, so the recharge view opens
        // and NeedCoinsCallback sets 70. A balance of 100 or more gives 0 or less, so
        // MessageReplyCallback sends the gift through runWhenVisible.
        long needCoins = prop.gemsPrice - AccountUtils.getInstance().getGemsBalance();
        if (needCoins > 0) {
            fragment.showRechargeView("", new NeedCoinsCallback(this, needCoins));
        } else {
            fragment.runWhenVisible(new MessageReplyCallback(this));
        }
    }
}
