/*
 * Binds a sent gift row from a TranslatableMessage. Both entry points cast the item and call
 * bindSendGift. bindSendGift runs the base binding, gets a message from fillPropDetailsIfNotNull,
 * sets it and the current user's avatar URL on a GiftMessageBindingBase, refreshes the send state,
 * and attaches tap, long-press and avatar listeners.
 */
package app.chat.item;

import androidx.recyclerview.widget.RecyclerView;

import com.topu.livechat.R;
import com.galtavik.happy.module.live.LiveRoomUtils;

import delegate.BindingViewHolder;
import app.chat.message.BaseMessageBinder;
import app.chat.util.ChatHelper;
import app.databinding.GiftMessageBindingBase;
import app.ui.helpers.ItemActionListener;
import app.gift.TranslatableMessage;

public final class SendGiftDelegate extends BaseMessageBinder {

    @Override
    public final int getLayoutId() {
        return R.layout.chat_item_send_gift;
    }
    public final int getSpanSize() {
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object item) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        TranslatableMessage message = (TranslatableMessage) item;
        bindSendGift(holder, message);
    }

    @Override
    public final void onBind(BindingViewHolder holder, Object item) {
        TranslatableMessage message = (TranslatableMessage) item;
        bindSendGift(holder, message);
    }

    public final void bindSendGift(BindingViewHolder holder, TranslatableMessage message) {
        super.onBind(holder, message);
        // message1 goes to setGift and to the long-press listener, while the send state and the
        // tap listener below receive the original argument.
        TranslatableMessage message1 = LiveRoomUtils.fillPropDetailsIfNotNull(message);
        GiftMessageBindingBase binding = (GiftMessageBindingBase) holder.binding;
        binding.setGift(message1);
        // The current user's avatar URL is looked up again through ChatHelper on each bind.
        binding.setAvatarUrl(ChatHelper.currentUser().getAvatarURL());
        // The send-state view gets the presenter along with the message; the presenter may be
        // null.
        binding.sendState.updateMessageState(message, presenter);
        binding.container.setOnClickListener(new SendGiftClick(this, message));
        // Kind 3 makes ChatItemLongClick read this class's presenter and cast message1 to
        // TranslatableMessage.
        binding.container.setOnLongClickListener(new ChatItemLongClick(this, message1, 3));
        binding.avatar.setOnClickListener(new SendGiftAvatarClick(this));
    }

    public SendGiftDelegate(ItemActionListener presenter) {
        super(presenter);
    }
}
