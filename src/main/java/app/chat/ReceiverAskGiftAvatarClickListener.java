package app.chat;

import android.view.View;

import app.chat.message.BaseMessageBinder;

/** Avatar tap on a received ask-for-gift picture: opens the sender's profile (not for services). */
public final class ReceiverAskGiftAvatarClickListener implements View.OnClickListener {
    public final ReceiverAskGiftPicDelegate adapter;

    public ReceiverAskGiftAvatarClickListener(ReceiverAskGiftPicDelegate adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        BaseMessageBinder.openUserDetailIfNotService(view.getContext());
    }
}
