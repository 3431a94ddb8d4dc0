/*
 * Binds incoming picture messages (RecallMessage) through a FollowButtonBinding layout, where
 * avatarImage holds the picture and coverImage the sender avatar. bindView sets the followed state
 * from message.recalled and runs the base binding. It binds the avatar into coverImage, then shows
 * a placeholder in avatarImage tagged with the message. Finally it passes the cache lookup,
 * bindUntilDestroy() and two ReceiverPictureLoadCallback instances to g.l. Those callbacks call
 * the static bindClicks, which wires a tap and a long press on the picture and a tap on the cover
 * image.
 */
package app.chat;

import androidx.recyclerview.widget.RecyclerView;

import com.topu.livechat.R;
import com.galtavik.happy.base.MiVideoChatActivity;
import com.galtavik.happy.support.mvvm.bindingadapter.ImageBindingAdapter;

import app.chat.core.ChatManager;
import app.chat.item.ChatItemLongClick;
import app.chat.message.BaseMessageBinder;
import app.databinding.FollowButtonBinding;
import app.gift.RecallMessage;
import app.ui.helpers.ItemActionListener;
import delegate.BindingViewHolder;

public final class ReceiverPictureDelegate extends BaseMessageBinder {
    @Override
    public final int getVariableId() {
        return 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.chat_item_receiver_picture;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object msg) {
        bindView((BindingViewHolder) viewHolder, (RecallMessage) msg);
    }

    @Override
    public final void onBind(BindingViewHolder viewHolder, Object msg) {
        bindView(viewHolder, (RecallMessage) msg);
    }

    public ReceiverPictureDelegate(ItemActionListener presenter) {
        super(presenter);
    }

    /**
     * This is static and takes the delegate explicitly, so the callbacks can call it with their
     * stored adapter. Each call replaces listeners left from an earlier bind.
     */
    public static void bindClicks(ReceiverPictureDelegate adapter, BindingViewHolder viewHolder, RecallMessage message) {
        ((FollowButtonBinding) viewHolder.binding).avatarImage.setOnClickListener(new ReceiverPictureClickListener(adapter, viewHolder, message));

        FollowButtonBinding binding = (FollowButtonBinding) viewHolder.binding;
        // coverImage shows the avatar (see bindView), so its tap goes to
        // ReceiverAvatarClickListener.
        binding.coverImage.setOnClickListener(new ReceiverAvatarClickListener(adapter));

        ChatItemLongClick listener = new ChatItemLongClick(adapter, message, 8);
        binding.avatarImage.setOnLongClickListener(listener);
    }

    public final void bindView(BindingViewHolder viewHolder, RecallMessage message) {
        // recalled sets the followed flag and is passed to both callbacks as isSelf.
        boolean isSelf = message.recalled;
        ((FollowButtonBinding) viewHolder.binding).setFollowed(isSelf);
        super.onBind(viewHolder, message);

        FollowButtonBinding binding = (FollowButtonBinding) viewHolder.binding;
        BaseMessageBinder.bindAvatar(binding.coverImage);
        // A placeholder is set first so that a recycled holder does not show the previous picture
        // while loading. The tag names the message the holder shows now, so that a load for an
        // earlier message is dropped.
        binding.avatarImage.setImageResource(ImageBindingAdapter.getReceiverPicturePlaceHolder());
        binding.avatarImage.setTag(message);

        MiVideoChatActivity host = (MiVideoChatActivity) viewHolder.itemView.getContext();
        // The kind 0 instance takes the found path and the kind 1 instance takes the error.
        com.bumptech.glide.g.l(ChatManager.getInstance().getConversationCache().fetchCachedFile(message.url), host.bindUntilDestroy(), new ReceiverPictureLoadCallback(this, viewHolder, message, isSelf, 0), new ReceiverPictureLoadCallback(this, viewHolder, message, isSelf, 1));
    }
}
