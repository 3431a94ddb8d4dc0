/*
 * When a received sticker's avatar is tapped, passes the view's context to
 * BaseMessageBinder.openUserDetailIfNotService.
 */
package miderel;

import android.content.Context;
import android.view.View;

import app.chat.message.BaseMessageBinder;

public final class ReceiverAvatarClickListener implements View.OnClickListener {
    public final ReceiverStickerItem owner;

    public ReceiverAvatarClickListener(ReceiverStickerItem owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        Context context = view.getContext();
        // getClass throws NullPointerException right away if the listener was built without an
        // owner.
        owner.getClass();
        BaseMessageBinder.openUserDetailIfNotService(context);
    }
}
