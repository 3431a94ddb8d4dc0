/*
 * Binds a received text row. The body shows the attachment's result when the attachment is valid,
 * and the raw content otherwise. A translation line appears under it only after a successful,
 * non-empty translation. The translation-state view, the peer's avatar (unless they are a service)
 * and the long-press menu on the text are set on every bind.
 */
package app.chat.text;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.topu.livechat.R;

import app.chat.item.ChatItemLongClick;
import app.chat.message.BaseMessageBinder;
import app.databinding.ChatMessageBinding4;
import app.gift.BaseMessage;
import app.gift.TranslateState;
import app.ui.helpers.ItemActionListener;
import delegate.BindingViewHolder;

/**
 * Binds a received text message: the filtered text when the word filter left one, the translation
 * under it once it arrived, the peer's avatar and the long-press menu.
 */
public final class ReceiverTextDelegate extends BaseMessageBinder {

    public ReceiverTextDelegate(ItemActionListener presenter) {
        super(presenter);
    }

    @Override
    public final int getVariableId() {
        return 46;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.chat_item_receiver_text;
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
        ChatMessageBinding4 binding = (ChatMessageBinding4) holder.binding;
        bindAvatar(binding.avatarImage);
        binding.avatarImage.setOnClickListener(view -> openUserDetailIfNotService(view.getContext()));
        // The attachment's result replaces the text only when an attachment exists and its
        // isValid() passes; with a null attachment the raw content shows.
        boolean filtered = message.attachment != null && message.attachment.isValid();
        binding.contentText.setText(filtered ? message.attachment.result : message.content);
        // The translation shows only on TranslateSuccess with a non-empty extra, for example a
        // successful state whose extra is empty still hides the line.
        boolean translated = message.translateState == TranslateState.TranslateSuccess && !TextUtils.isEmpty(message.extra);
        // In every other case the text is cleared and the line hidden, so a recycled row never
        // shows the previous message's translation.
        binding.statusText.setText(translated ? message.extra : null);
        binding.statusText.setVisibility(translated ? View.VISIBLE : View.GONE);
        // The state view is updated whatever the state, including states where the translation
        // line is hidden.
        binding.translationState.updateMessageState(message.translateState);
        // The long press sits on the text view only, not on the whole row.
        binding.contentText.setOnLongClickListener(new ChatItemLongClick(this, message, 14));
    }
}
