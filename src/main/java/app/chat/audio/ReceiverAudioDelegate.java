/*
 * Binds a received voice row. The peer's avatar opens their profile unless they are a service, and
 * the length shows in whole seconds. A dot marks the message unplayed, a tap plays it through
 * SenderAudioDelegate.playVoice and hides the dot, and a long press opens the menu. Both bind
 * entry points cast the item and share bindVoice.
 */
package app.chat.audio;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.topu.livechat.R;

import app.chat.item.ChatItemLongClick;
import app.chat.message.BaseMessageBinder;
import app.chat.model.ChatMessage;
import app.databinding.AvatarItemBinding;
import app.gift.AudioMessage;
import app.ui.helpers.ItemActionListener;
import delegate.BindingViewHolder;

/** Binds a received voice message: a dot until it is played, tap plays it, long press the menu. */
public final class ReceiverAudioDelegate extends BaseMessageBinder {

    public ReceiverAudioDelegate(ItemActionListener presenter) {
        super(presenter);
    }

    @Override
    public final int getVariableId() {
        return 46;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.chat_item_receiver_voice;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object item) {
        bindVoice((BindingViewHolder) viewHolder, (AudioMessage) item);
    }

    @Override
    public final void onBind(BindingViewHolder holder, Object item) {
        bindVoice(holder, (AudioMessage) item);
    }

    public final void bindVoice(BindingViewHolder holder, AudioMessage message) {
        // The base binding runs first. Every listener below is set again on each bind, so a
        // recycled holder never keeps the previous message's handlers.
        super.onBind(holder, message);
        AvatarItemBinding binding = (AvatarItemBinding) holder.binding;
        bindAvatar(binding.photoView);
        binding.photoView.setOnClickListener(view -> openUserDetailIfNotService(view.getContext()));
        // duration is in milliseconds and integer division drops the fraction, so 2500 shows as
        // 2''.
        binding.nameView.setText(message.duration / 1000 + "''");
        ChatMessage state = message;
        binding.divider.setVisibility(state.played ? View.GONE : View.VISIBLE);
        binding.root.setOnClickListener(view -> {
            SenderAudioDelegate.playVoice(message, binding.avatarView);
            // The dot is hidden at once on tap. playVoice also stores played, so later binds of
            // this message keep it hidden.
            binding.divider.setVisibility(View.GONE);
        });
        binding.root.setOnLongClickListener(new ChatItemLongClick(this, message, 18));
    }
}
