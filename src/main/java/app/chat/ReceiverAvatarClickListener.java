/*
 * Handles a tap on a received picture's cover image by passing the tapped view's context to
 * BaseMessageBinder.openUserDetailIfNotService.
 */
package app.chat;

import android.content.Context;
import android.view.View;

import app.chat.message.BaseMessageBinder;

public final class ReceiverAvatarClickListener implements View.OnClickListener {
    public final ReceiverPictureDelegate adapter;

    public ReceiverAvatarClickListener(ReceiverPictureDelegate adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        Context context = view.getContext();
        BaseMessageBinder.openUserDetailIfNotService(context);
    }
}
