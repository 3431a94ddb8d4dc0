/*
 * Handles a click by passing the clicked view's Context to
 * BaseMessageBinder.openUserDetailIfNotService.
 */
package app.chat.ui;

import android.content.Context;
import android.view.View;

import app.chat.message.BaseMessageBinder;

public final class HelpCenterClickListener implements View.OnClickListener {
    public final ReceiverInviteItem owner;

    public HelpCenterClickListener(ReceiverInviteItem owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Context context = v.getContext();
        BaseMessageBinder.openUserDetailIfNotService(context);
    }
}
