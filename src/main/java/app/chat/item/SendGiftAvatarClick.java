/*
 * Handles a tap on the sender avatar in a sent gift row by passing the view's context to
 * BaseMessageBinder.openUserDetail.
 */
package app.chat.item;

import android.content.Context;
import android.view.View;

import app.chat.message.BaseMessageBinder;

public final class SendGiftAvatarClick implements View.OnClickListener {
    public final SendGiftDelegate delegate;

    public SendGiftAvatarClick(SendGiftDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(View view) {
        // The context is read from the clicked view at click time.
        Context context = view.getContext();
        BaseMessageBinder.openUserDetail(context);
    }
}
