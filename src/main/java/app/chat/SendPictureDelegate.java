/*
 * Binds outgoing picture messages by running the base binding, setting the current user's avatar
 * url as the binding content, and updating the state view with the message and presenter. It also
 * wires a tap and a long press on the status icon and a tap on the avatar. Unlike the receiver
 * delegates, it starts no image lookup and attaches every listener directly during bind.
 */
package app.chat;

import androidx.recyclerview.widget.RecyclerView;

import com.topu.livechat.R;

import app.chat.item.ChatItemLongClick;
import app.chat.message.BaseMessageBinder;
import app.chat.util.ChatHelper;
import app.databinding.SendStateBinding;
import app.gift.RecallMessage;
import app.ui.helpers.ItemActionListener;
import delegate.BindingViewHolder;

public final class SendPictureDelegate extends BaseMessageBinder {
    @Override
    public final int getVariableId() {
        return 46;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.chat_item_send_picture;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object msg) {
        bindView((BindingViewHolder) viewHolder, (RecallMessage) msg);
    }

    @Override
    public final void onBind(BindingViewHolder viewHolder, Object msg) {
        bindView(viewHolder, (RecallMessage) msg);
    }

    public SendPictureDelegate(ItemActionListener presenter) {
        super(presenter);
    }

    public final void bindView(BindingViewHolder viewHolder, RecallMessage message) {
        super.onBind(viewHolder, message);

        SendStateBinding binding = (SendStateBinding) viewHolder.binding;
        // The avatar comes from the current user, not the message, because this row shows the
        // user's own message.
        binding.setContent(ChatHelper.currentUser().getAvatarURL());
        binding.stateView.updateMessageState(message, this.presenter);
        // New listeners on each bind replace those captured for an earlier message in a recycled
        // holder.
        binding.statusIcon.setOnClickListener(new SendPictureClickListener(this, message, viewHolder));
        binding.avatarImage.setOnClickListener(new SendPictureAvatarClickListener(this));

        ChatItemLongClick listener = new ChatItemLongClick(this, message, 9);
        binding.statusIcon.setOnLongClickListener(listener);
    }
}
