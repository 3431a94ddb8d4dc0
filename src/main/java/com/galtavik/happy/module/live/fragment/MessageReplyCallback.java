/*
 * Runs after VideoUnlockClickListener finds that the balance covers the prop. It sends the prop as
 * a gift message for the current call, then marks the pending demanded-gift message as played and
 * replied and saves it.
 */
package com.galtavik.happy.module.live.fragment;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;

import app.gift.VoiceMessage;
import com.galtavik.happy.utility.ResultCallback;

public final class MessageReplyCallback implements ResultCallback {
    public final VideoUnlockClickListener parent;

    public MessageReplyCallback(VideoUnlockClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onResult(Object obj) {
        Void result = (Void) obj;
        VideoUnlockClickListener videoClickListener = this.parent;
        VideoChatFragment liveFragment = videoClickListener.fragment;
        // With no active call, the call source is sent as an empty string.
        liveFragment.presenter.sendGiftMessage(videoClickListener.prop, liveFragment.getCurrentSid(), liveFragment.currentCall != null ? liveFragment.currentCall.getCallSource() : "");
        VoiceMessage demandGift = liveFragment.demandGift;
        // If there is no demanded gift, only the gift message is sent. Otherwise its played flag
        // and its "message-reply" value are set to true before DaoCore writes the message.
        if (demandGift != null) {
            demandGift.played = true;
            Message message = demandGift.toMessage();
            message.setValueForKey(Boolean.TRUE, "message-reply");
            DaoCore.updateEntity(message);
        }
    }
}
