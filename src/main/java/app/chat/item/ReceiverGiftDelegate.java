/*
 * Binds a received gift row from a TranslatableMessage. Both entry points cast the item and call
 * bindGift. bindGift runs the base binding, gets a message from fillPropDetailsIfNotNull, sets it
 * on a ProfileCardBinding4, and attaches cover-image, tap and long-press listeners.
 */
package app.chat.item;

import androidx.recyclerview.widget.RecyclerView;

import com.topu.livechat.R;
import com.galtavik.happy.module.live.LiveRoomUtils;

import delegate.BindingViewHolder;
import app.chat.message.BaseMessageBinder;
import app.databinding.ProfileCardBinding4;
import app.ui.helpers.ItemActionListener;
import app.gift.TranslatableMessage;

public final class ReceiverGiftDelegate extends BaseMessageBinder {

    @Override
    public final int getLayoutId() {
        return R.layout.chat_item_receiver_gift;
    }
    public final int getSpanSize() {
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object item) {
        // Casting the holder to BindingViewHolder fails for any holder of another type.
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        TranslatableMessage message = (TranslatableMessage) item;
        bindGift(holder, message);
    }

    @Override
    public final void onBind(BindingViewHolder holder, Object item) {
        TranslatableMessage message = (TranslatableMessage) item;
        bindGift(holder, message);
    }

    public final void bindGift(BindingViewHolder holder, TranslatableMessage message) {
        super.onBind(holder, message);
        // The returned message1, not the original argument, is what the binding and both message
        // listeners receive.
        TranslatableMessage message1 = LiveRoomUtils.fillPropDetailsIfNotNull(message);
        ProfileCardBinding4 binding = (ProfileCardBinding4) holder.binding;
        binding.setItem(message1);
        // The cover view only opens the user detail screen; it does not reach the presenter.
        binding.cover.setOnClickListener(new ReceiverGiftAvatarClick(this));
        binding.root.setOnClickListener(new ReceiverGiftClick(this, message1));
        // The root view carries both the tap and the long press, and kind 1 selects the
        // ReceiverGiftDelegate branch of ChatItemLongClick.
        binding.root.setOnLongClickListener(new ChatItemLongClick(this, message1, 1));
    }

    public ReceiverGiftDelegate(ItemActionListener presenter) {
        super(presenter);
    }
}
