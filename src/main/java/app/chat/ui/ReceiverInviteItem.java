/*
 * Binds a received invite message into the chat_item_receiver_chat_invite row. Both bind entry
 * points cast the item to LocationMessage and run bindMessage, which shows the avatar and the
 * message's address and wires the avatar, follow-button and long-press listeners.
 */
package app.chat.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.topu.livechat.R;

import app.chat.item.ChatItemLongClick;
import app.chat.message.BaseMessageBinder;
import app.databinding.ItemAvatarBinding;
import app.gift.LocationMessage;
import app.ui.helpers.ItemActionListener;

import delegate.BindingViewHolder;

public final class ReceiverInviteItem extends BaseMessageBinder {
    public ReceiverInviteItem(ItemActionListener presenter) {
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
        // The base onBind is called explicitly; calling onBind here would re-enter this class's
        // override and recurse.
        super.onBind(holder, message);
        // The layout must inflate to an ItemAvatarBinding, or this cast throws ClassCastException.
        ItemAvatarBinding binding = (ItemAvatarBinding) holder.binding;
        bindAvatar(binding.userPicture);
        binding.userPicture.setOnClickListener(new HelpCenterClickListener(this));
        binding.username.setText(message.address);
        // New listeners are made on each bind, so a recycled holder acts on the message it now
        // shows, not the one bound before.
        binding.followButton.setOnClickListener(new InviteItemClickListener(this, message, holder));
        binding.container.setOnLongClickListener(new ChatItemLongClick(this, message, 4));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.chat_item_receiver_chat_invite;
    }
    public final int getSpanSize() {
        return 0;
    }
}
