/*
 * Binds a received video-call record. The peer's avatar opens their profile unless they are a
 * service. The label reads missed call when progress is 2 and video chat otherwise. A tap on the
 * row goes to the presenter, and a long press opens the menu. Both bind entry points cast the item
 * and share bindCall.
 */
package app.chat.progress;

import androidx.recyclerview.widget.RecyclerView;

import com.topu.livechat.R;

import app.chat.item.ChatItemLongClick;
import app.chat.message.BaseMessageBinder;
import app.databinding.AvatarRowBinding;
import app.gift.ProgressMessage;
import app.ui.helpers.ItemActionListener;
import delegate.BindingViewHolder;

/** Binds a video-call record the peer started (missed calls say so): tap calls back. */
public final class ReceiverProgressItem extends BaseMessageBinder {

    public ReceiverProgressItem(ItemActionListener presenter) {
        super(presenter);
    }

    @Override
    public final int getVariableId() {
        return 46;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.chat_item_receiver_video_call;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object item) {
        bindCall((BindingViewHolder) viewHolder, (ProgressMessage) item);
    }

    @Override
    public final void onBind(BindingViewHolder holder, Object item) {
        bindCall(holder, (ProgressMessage) item);
    }

    public final void bindCall(BindingViewHolder holder, ProgressMessage message) {
        super.onBind(holder, message);
        AvatarRowBinding binding = (AvatarRowBinding) holder.binding;
        bindAvatar(binding.avatar);
        binding.avatar.setOnClickListener(view -> openUserDetailIfNotService(view.getContext()));
        // Only progress 2 reads as missed; every other value, 0 included, shows the plain video
        // chat label.
        binding.name.setText(message.progress == 2 ? R.string.notify_anchor_missed_call : R.string.video_chat);
        binding.container.setOnClickListener(view -> {
            // With no presenter the tap does nothing; otherwise the presenter gets the message and
            // the row's itemView.
            if (presenter != null) presenter.onItemAction(message, holder.itemView);
        });
        binding.container.setOnLongClickListener(new ChatItemLongClick(this, message, 16));
    }
}
