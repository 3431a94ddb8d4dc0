/*
 * Long-click handler for a conversation row that shows the fragment's delete menu, anchored on the
 * row's root view, for the row's thread item.
 */
package app.chat.conversation;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.ChatListItemBinding;
import app.chat.thread.ThreadItem;
import delegate.BindingViewHolder;

public final class ConversationLongClickListener implements View.OnLongClickListener {
    public final ConversationItem holder;
    public final ThreadItem conversation;
    public final BindingViewHolder viewHolder;


    public ConversationLongClickListener(ConversationItem holder, ThreadItem conversation, BindingViewHolder viewHolder) {
        this.holder = holder;
        this.conversation = conversation;
        this.viewHolder = viewHolder;
    }

    @Override
    public final boolean onLongClick(View v) {
        ConversationItem holder = this.holder;
        ThreadItem conversation = this.conversation;
        // No menu appears when the item has no thread, or when ConversationItem.isSameEntity
        // matches it against the holder's currentUserJid.
        if (conversation.getThread() != null && !ConversationItem.isSameEntity(conversation, holder.currentUserJid)) {
            ViewDataBinding viewBindingRef = this.viewHolder.binding;
            this.holder.presenter.showDeleteMenu(((ChatListItemBinding) viewBindingRef).getRoot(), conversation);
        }

        // Returns false even after showing the menu, so Android treats the long click as not
        // consumed.
        return false;
    }
}
