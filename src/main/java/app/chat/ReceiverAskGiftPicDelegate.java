/*
 * Binds incoming ask-for-gift picture messages in the chat list. bindView sets the selected state
 * from isAdmin, runs the base binding and the avatar binding, shows a placeholder, and tags the
 * image view with the message. While the host activity is alive, it then passes the cache lookup,
 * the activity's bindUntilDestroy() result and two PictureLoadCallback instances to g.l. Those
 * callbacks call back into bindClicks, so the tap, avatar and long-press listeners for this row
 * are attached from there rather than during bind.
 */
package app.chat;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.topu.livechat.R;
import com.galtavik.happy.base.MiVideoChatActivity;
import com.galtavik.happy.support.mvvm.bindingadapter.ImageBindingAdapter;

import app.chat.core.ChatManager;
import app.chat.item.ChatItemLongClick;
import app.chat.message.BaseMessageBinder;
import app.databinding.ImageCardBinding;
import app.gift.GroupMessage;
import app.ui.helpers.ItemActionListener;
import delegate.BindingViewHolder;

public final class ReceiverAskGiftPicDelegate extends BaseMessageBinder {
    @Override
    public final int getVariableId() { return 0; }

    @Override
    public final int getLayoutId() { return (R.layout.chat_item_receiver_askfor_gift_pic); }

    /**
     * Both entry points funnel into bindView, casting the item to GroupMessage.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object msg) {
        bindView((BindingViewHolder) viewHolder, (GroupMessage) msg);
    }

    @Override
    public final void onBind(BindingViewHolder viewHolder, Object msg) {
        bindView(viewHolder, (GroupMessage) msg);
    }

    public ReceiverAskGiftPicDelegate(ItemActionListener presenter) {
        super(presenter);
    }

    /**
     * Each call creates fresh listeners that capture this holder and message, replacing any left
     * from an earlier bind of a recycled holder.
     */
    public final void bindClicks(BindingViewHolder viewHolder, GroupMessage message) {
        ((ImageCardBinding) viewHolder.binding).imageLayer.setOnClickListener(new PictureClickListener(this, viewHolder, message));

        ImageCardBinding receiverBinding = (ImageCardBinding) viewHolder.binding;
        receiverBinding.avatar.setOnClickListener(new ReceiverAskGiftAvatarClickListener(this));

        receiverBinding.imageLayer.setOnLongClickListener(new ChatItemLongClick(this, message, 7));
    }

    public final void bindView(BindingViewHolder viewHolder, GroupMessage message) {
        // isAdmin drives the selected state here and, inverted, the flag that the callbacks pass
        // to receiverPicture.
        boolean isAdmin = message.isAdmin;

        ((ImageCardBinding) viewHolder.binding).setSelected(isAdmin);

        super.onBind(viewHolder, message);

        ImageCardBinding receiverBinding = (ImageCardBinding) viewHolder.binding;
        bindAvatar(receiverBinding.avatar);
        // A placeholder is set first so that a recycled holder does not show the previous picture
        // while loading. The tag names the message the holder shows now, so that a load for an
        // earlier message is dropped.
        receiverBinding.imageLayer.setImageResource(ImageBindingAdapter.getReceiverPicturePlaceHolder());
        receiverBinding.imageLayer.setTag(message);

        Context context = viewHolder.itemView.getContext();
        // If the context is not a live MiVideoChatActivity, no lookup starts, the placeholder
        // stays, and this bind attaches no click listeners.
        if (context instanceof MiVideoChatActivity && !((MiVideoChatActivity) context).isDestroyed() && !((MiVideoChatActivity) context).isFinishing()) {
            // The kind 0 instance takes the found path and the kind 1 instance takes the error.
            com.bumptech.glide.g.l(
                    ChatManager.getInstance().getConversationCache().fetchCachedFile(message.url),
                    ((MiVideoChatActivity) context).bindUntilDestroy(),
                    new PictureLoadCallback(this, viewHolder, message, isAdmin, 0),
                    new PictureLoadCallback(this, viewHolder, message, isAdmin, 1)
            );
        }
    }
}
