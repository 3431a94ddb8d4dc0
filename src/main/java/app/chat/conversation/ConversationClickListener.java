/*
 * Click handler for one conversation row: it asks the list fragment to open the chat for its
 * thread, then hides that row's unread badge and clears the thread's unread count.
 */
package app.chat.conversation;

import android.view.View;

import app.chat.thread.ThreadItem;
import app.databinding.ChatListItemBinding;
import delegate.BindingViewHolder;

public final class ConversationClickListener implements View.OnClickListener {
    public final ConversationItem holder;
    public final ThreadItem conversation;
    public final BindingViewHolder viewHolder;

    public ConversationClickListener(ConversationItem holder, ThreadItem conversation, BindingViewHolder viewHolder) {
        this.holder = holder;
        this.conversation = conversation;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        holder.presenter.openChat(this.conversation);
        ((ChatListItemBinding) this.viewHolder.binding).unreadText.setVisibility(View.INVISIBLE);
        // The count is cleared on the item itself, not just in the view, so the read state is kept
        // in the data as well.
        this.conversation.count = 0;
    }
}
