/*
 * When a sent sticker's avatar is tapped, opens the user detail screen through
 * BaseMessageBinder.openUserDetail with the view's context.
 */
package miderel;

import android.content.Context;
import android.view.View;

import app.chat.message.BaseMessageBinder;

public final class SenderAvatarClickListener implements View.OnClickListener {
    public final SenderStickerItem owner;

    public SenderAvatarClickListener(SenderStickerItem owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        Context context = view.getContext();
        // getClass throws NullPointerException right away if the listener was built without an
        // owner.
        owner.getClass();
        BaseMessageBinder.openUserDetail(context);
    }
}
