/*
 * Handles a tap on the avatar of a received demand-gift row by passing the view's context to
 * BaseMessageBinder.openUserDetailIfNotService.
 */
package app.chat.item;

import android.content.Context;
import android.view.View;

import app.chat.message.BaseMessageBinder;

public final class ReceiverDemandGiftAvatarClick implements View.OnClickListener {
    public final ReceiverDemandGiftDelegate delegate;

    public ReceiverDemandGiftAvatarClick(ReceiverDemandGiftDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(View view) {
        // The context is read from the clicked view on each click, so the listener keeps no
        // Context of its own.
        Context context = view.getContext();
        BaseMessageBinder.openUserDetailIfNotService(context);
    }
}
