/*
 * Binds a sent text row. It shows the current user's avatar, the raw content and the send-state
 * view, which is given the presenter. The avatar opens the user's profile directly, and a long
 * press on the text opens the menu. Both bind entry points cast the item and share bindText.
 */
package app.chat.text;

import androidx.recyclerview.widget.RecyclerView;

import com.topu.livechat.R;

import app.chat.item.ChatItemLongClick;
import app.chat.message.BaseMessageBinder;
import app.chat.util.ChatHelper;
import app.databinding.MessageItemBinding;
import app.gift.BaseMessage;
import app.ui.helpers.ItemActionListener;
import delegate.BindingViewHolder;

/** Binds a sent text message: own avatar, the send state (tap to resend) and the long-press menu. */
public final class SenderTextDelegate extends BaseMessageBinder {

    public SenderTextDelegate(ItemActionListener presenter) {
        super(presenter);
    }

    @Override
    public final int getVariableId() {
        return 46;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.chat_item_send_text;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object item) {
        bindText((BindingViewHolder) viewHolder, (BaseMessage) item);
    }

    @Override
    public final void onBind(BindingViewHolder holder, Object item) {
        bindText(holder, (BaseMessage) item);
    }

    public final void bindText(BindingViewHolder holder, BaseMessage message) {
        super.onBind(holder, message);
        MessageItemBinding binding = (MessageItemBinding) holder.binding;
        binding.setStatus(ChatHelper.currentUser().getAvatarURL());
        // The raw content is always shown here, with no filtered text or translation as on the
        // received side.
        binding.content.setText(message.content);
        // The send state is redrawn on every bind, so a recycled holder does not keep an old
        // state.
        binding.sendState.updateMessageState(message, presenter);
        binding.avatar.setOnClickListener(view -> openUserDetail(view.getContext()));
        // The long press is on the text view only.
        binding.content.setOnLongClickListener(new ChatItemLongClick(this, message, 15));
    }
}
