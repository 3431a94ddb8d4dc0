/*
 * Binds a video-call record the user started. It shows the current user's avatar and labels a call
 * with progress 2 as missed, any other as video chat. Tapping the row hands the message and row
 * view to the presenter, and a long press opens the menu. Both bind entry points cast the item and
 * share bindCall.
 */
package app.chat.progress;

import androidx.recyclerview.widget.RecyclerView;

import com.topu.livechat.R;

import app.chat.item.ChatItemLongClick;
import app.chat.message.BaseMessageBinder;
import app.chat.util.ChatHelper;
import app.databinding.ItemTitleBinding;
import app.gift.ProgressMessage;
import app.ui.helpers.ItemActionListener;
import delegate.BindingViewHolder;

/** Binds a video-call record the user started: tap calls again, long press opens the menu. */
public final class SenderProgressItem extends BaseMessageBinder {

    public SenderProgressItem(ItemActionListener presenter) {
        super(presenter);
    }

    @Override
    public final int getVariableId() {
        return 46;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.chat_item_send_video_call;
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
        ItemTitleBinding binding = (ItemTitleBinding) holder.binding;
        // The avatar comes from the current user, not from the message, so every sent row shows
        // the same picture.
        binding.setTitle(ChatHelper.currentUser().getAvatarURL());
        binding.titleText.setText(message.progress == 2 ? R.string.notify_anchor_missed_call : R.string.video_chat);
        // The own avatar opens the profile directly, without the service check the received rows
        // use.
        binding.iconImage.setOnClickListener(view -> openUserDetail(view.getContext()));
        binding.container.setOnClickListener(view -> {
            // The tap is dropped when there is no presenter; otherwise it receives the message and
            // the row's itemView.
            if (presenter != null) presenter.onItemAction(message, holder.itemView);
        });
        binding.container.setOnLongClickListener(new ChatItemLongClick(this, message, 17));
    }
}
