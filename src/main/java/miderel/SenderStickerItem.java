/*
 * Binds sent sticker messages in chat, supplying the sent-sticker layout and binding variable id
 * 46. Both bind entry points call bindSticker. bindSticker runs the base binding, shows the
 * current user's avatar, updates the send-state view for the message, and sets the avatar tap and
 * content long-press handlers.
 */
package miderel;

import androidx.recyclerview.widget.RecyclerView;

import com.topu.livechat.R;

import app.chat.item.ChatItemLongClick;
import app.chat.message.BaseMessageBinder;
import app.chat.util.ChatHelper;
import app.databinding.AbstractSendStateBinding;
import app.gift.LinkMessage;
import delegate.BindingViewHolder;
import app.ui.helpers.ItemActionListener;

public final class SenderStickerItem extends BaseMessageBinder {
    public SenderStickerItem(ItemActionListener listener) {
        super(listener);
    }

    @Override
    public final int getVariableId() {
        return 46;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.chat_item_send_sticker;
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
        // The base binding runs first; after it the avatar, send state and listeners are set on
        // the binding.
        super.onBind(holder, message);
        AbstractSendStateBinding binding = (AbstractSendStateBinding) holder.binding;
        binding.setAvatarUrl(ChatHelper.currentUser().getAvatarURL());
        binding.sendState.updateMessageState(message, this.presenter);
        // The handlers are set again on every bind, so a recycled view never keeps the previous
        // message's listeners.
        binding.avatar.setOnClickListener(new SenderAvatarClickListener(this));
        binding.content.setOnLongClickListener(new ChatItemLongClick(this, message, 13));
    }
}
