/*
 * Handles a tap on the user's own avatar in a sent picture row by passing the view's context to
 * BaseMessageBinder.openUserDetail, not to the IfNotService variant used on the receiver side.
 */
package app.chat;

import android.content.Context;
import android.view.View;

import app.chat.message.BaseMessageBinder;

public final class SendPictureAvatarClickListener implements View.OnClickListener {
    public final SendPictureDelegate adapter;

    public SendPictureAvatarClickListener(SendPictureDelegate adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        Context context = view.getContext();
        BaseMessageBinder.openUserDetail(context);
    }
}
