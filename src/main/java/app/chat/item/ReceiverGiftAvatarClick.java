/*
 * Handles a tap on the cover image of a received gift row by passing the view's context to
 * BaseMessageBinder.openUserDetailIfNotService.
 */
package app.chat.item;

import android.content.Context;
import android.view.View;

import app.chat.message.BaseMessageBinder;

public final class ReceiverGiftAvatarClick implements View.OnClickListener {
    public final ReceiverGiftDelegate delegate;

    public ReceiverGiftAvatarClick(ReceiverGiftDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(View view) {
        // The context comes from the clicked view at click time rather than being stored in the
        // listener.
        Context context = view.getContext();
        BaseMessageBinder.openUserDetailIfNotService(context);
    }
}
