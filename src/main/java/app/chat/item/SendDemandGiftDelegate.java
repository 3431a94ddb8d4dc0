/*
 * Binds a sent demand-gift row from a VoiceMessage. Both entry points cast the item and call
 * bindSendDemandGift. That method runs the base binding, fills prop details, sets the message and
 * the current user's avatar URL on a ChatMessageBinding, refreshes the send-state view, and
 * attaches tap, long-press and avatar listeners.
 */
package app.chat.item;

import androidx.recyclerview.widget.RecyclerView;

import com.topu.livechat.R;
import com.galtavik.happy.module.live.LiveRoomUtils;

import delegate.BindingViewHolder;
import app.chat.message.BaseMessageBinder;
import app.chat.util.ChatHelper;
import app.databinding.ChatMessageBinding;
import app.ui.helpers.ItemActionListener;
import app.gift.VoiceMessage;

public final class SendDemandGiftDelegate extends BaseMessageBinder {

    @Override
    public final int getLayoutId() {
        return R.layout.chat_item_send_demand_gift;
    }
    public final int getSpanSize() {
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object item) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        VoiceMessage message = (VoiceMessage) item;
        bindSendDemandGift(holder, message);
    }

    @Override
    public final void onBind(BindingViewHolder holder, Object item) {
        VoiceMessage message = (VoiceMessage) item;
        bindSendDemandGift(holder, message);
    }

    public final void bindSendDemandGift(BindingViewHolder holder, VoiceMessage message) {
        super.onBind(holder, message);
        // Runs before setMessage, so anything it sets on the message is there when the layout
        // binds.
        LiveRoomUtils.fillPropDetails(message);
        ChatMessageBinding binding = (ChatMessageBinding) holder.binding;
        binding.setMessage(message);
        // The avatar URL is looked up through ChatHelper.currentUser on every bind, so a change of
        // avatar shows up at the next bind.
        binding.setTime(ChatHelper.currentUser().getAvatarURL());
        // The send-state view gets both the message and the presenter, which may be null.
        binding.sendState.updateMessageState(message, presenter);
        binding.container.setOnClickListener(new SendDemandGiftClick(this, message));
        // Kind 2 routes the long press to this class's presenter with the message cast to
        // VoiceMessage.
        binding.container.setOnLongClickListener(new ChatItemLongClick(this, message, 2));
        binding.image.setOnClickListener(new SendDemandGiftAvatarClick(this));
    }

    public SendDemandGiftDelegate(ItemActionListener presenter) {
        super(presenter);
    }
}
