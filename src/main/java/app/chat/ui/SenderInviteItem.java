/*
 * Binds a sent invite message into the chat_item_send_chat_invite row. The current user's avatar
 * URL goes into the binding's title variable and the message's address into the title view, and a
 * ChatItemLongClick with the value 5 is set on that view.
 */
package app.chat.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.topu.livechat.R;

import app.chat.item.ChatItemLongClick;
import app.chat.message.BaseMessageBinder;
import app.chat.util.ChatHelper;
import app.databinding.NameAvatarBinding;
import app.gift.LocationMessage;
import app.ui.helpers.ItemActionListener;

import delegate.BindingViewHolder;

public final class SenderInviteItem extends BaseMessageBinder {
    public SenderInviteItem(ItemActionListener presenter) {
        super(presenter);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        bindMessage((BindingViewHolder) holder, (LocationMessage) item);
    }

    @Override
    public final void onBind(BindingViewHolder holder, Object item) {
        bindMessage(holder, (LocationMessage) item);
    }

    public final void bindMessage(BindingViewHolder holder, LocationMessage message) {
        // The base onBind is called explicitly so that this class's own onBind override is not
        // re-entered.
        super.onBind(holder, message);
        // The layout must produce a NameAvatarBinding for this cast to succeed.
        NameAvatarBinding binding = (NameAvatarBinding) holder.binding;
        binding.setTitle(ChatHelper.currentUser().getAvatarURL());
        binding.title.setText(message.address);
        binding.title.setOnLongClickListener(new ChatItemLongClick(this, message, 5));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.chat_item_send_chat_invite;
    }
    public final int getSpanSize() {
        return 0;
    }
}
