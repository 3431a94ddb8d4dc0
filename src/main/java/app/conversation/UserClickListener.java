/*
 * Per-thread click handler that closes the fragment's popup window and then deletes the thread it
 * was built with.
 */
package app.conversation;

import android.view.View;

import app.chat.thread.ThreadItem;

public final class UserClickListener implements View.OnClickListener {
    public final ConversationListFragment fragment;
    public final ThreadItem user;

    public UserClickListener(ConversationListFragment fragment, ThreadItem user2) {
        super();
        this.fragment = fragment;
        this.user = user2;
    }

    @Override
    public void onClick(View view) {
        ConversationListFragment fragment = this.fragment;
        ThreadItem user = this.user;
        // The popup is dismissed before deleteThread2 runs.
        fragment.popupWindow.dismiss();
        fragment.deleteThread2(user);
    }
}
