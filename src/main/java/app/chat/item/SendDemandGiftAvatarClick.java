/*
 * Handles a tap on the sender avatar in a sent demand-gift row by passing the view's context to
 * BaseMessageBinder.openUserDetail, not the IfNotService variant that the receiver rows use.
 */
package app.chat.item;

import android.content.Context;
import android.view.View;

import app.chat.message.BaseMessageBinder;

public final class SendDemandGiftAvatarClick implements View.OnClickListener {
    public final SendDemandGiftDelegate delegate;

    public SendDemandGiftAvatarClick(SendDemandGiftDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(View view) {
        // The context is taken from the view on each click.
        Context context = view.getContext();
        BaseMessageBinder.openUserDetail(context);
    }
}
