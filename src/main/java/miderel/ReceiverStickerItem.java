/*
 * Binds received sticker messages in chat. It supplies the received-sticker layout and binding
 * variable id 46. Both bind entry points lead to bindSticker, which runs the base binding and then
 * attaches the avatar and image handlers.
 */
package miderel;

import androidx.recyclerview.widget.RecyclerView;

import com.topu.livechat.R;

import app.chat.item.ChatItemLongClick;
import app.chat.message.BaseMessageBinder;
import app.databinding.AvatarBinding3;
import app.gift.LinkMessage;
import delegate.BindingViewHolder;
import app.ui.helpers.ItemActionListener;

public final class ReceiverStickerItem extends BaseMessageBinder {
    public ReceiverStickerItem(ItemActionListener listener) {
        super(listener);
    }

    @Override
    public final int getVariableId() {
        return 46;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.chat_item_receiver_sticker;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        // Both paths cast the item to LinkMessage, so binding any other type throws
        // ClassCastException.
        bindSticker((BindingViewHolder) holder, (LinkMessage) item);
    }

    @Override
    public final void onBind(BindingViewHolder holder, Object item) {
        bindSticker(holder, (LinkMessage) item);
    }

    public final void bindSticker(BindingViewHolder holder, LinkMessage message) {
        super.onBind(holder, message);
        AvatarBinding3 binding = (AvatarBinding3) holder.binding;
        // The handlers are set again on every bind, so a recycled view never keeps the previous
        // message's listeners.
        binding.avatar.setOnClickListener(new ReceiverAvatarClickListener(this));
        binding.image.setOnLongClickListener(new ChatItemLongClick(this, message, 12));
        BaseMessageBinder.bindAvatar(binding.avatar);
    }
}
