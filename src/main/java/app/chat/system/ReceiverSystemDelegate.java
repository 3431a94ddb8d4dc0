/*
 * Binds a received short-video row. The message's read flag drives both the badge and the
 * thumbnail. It is set on the binding before the base bind, and
 * ImageBindingAdapter.receiverPicture gets it along with the thumbnail url. Taps on the picture go
 * to the presenter together with the row's view, and a long press opens the menu.
 */
package app.chat.system;

import androidx.recyclerview.widget.RecyclerView;

import com.topu.livechat.R;
import com.galtavik.happy.support.mvvm.bindingadapter.ImageBindingAdapter;

import app.chat.item.ChatItemLongClick;
import app.chat.message.BaseMessageBinder;
import app.databinding.AvatarOverlayBinding;
import app.gift.SystemMessage;
import app.ui.helpers.ItemActionListener;
import delegate.BindingViewHolder;

/**
 * Binds a received short video: its thumbnail, blurred with the lock badge while it is paid and
 * not unlocked (tap opens it or the unlock dialog), the peer's avatar and the long-press menu.
 */
public final class ReceiverSystemDelegate extends BaseMessageBinder {

    public ReceiverSystemDelegate(ItemActionListener presenter) {
        super(presenter);
    }

    @Override
    public final int getVariableId() {
        return 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.chat_item_receiver_video;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object item) {
        bindVideo((BindingViewHolder) viewHolder, (SystemMessage) item);
    }

    @Override
    public final void onBind(BindingViewHolder holder, Object item) {
        bindVideo(holder, (SystemMessage) item);
    }

    public final void bindVideo(BindingViewHolder holder, SystemMessage message) {
        AvatarOverlayBinding binding = (AvatarOverlayBinding) holder.binding;
        // The badge follows message.read and is set before the base binding runs, not after it
        // like the rest of this row.
        binding.setShowBadge(message.read);
        super.onBind(holder, message);
        bindAvatar(binding.avatar);
        binding.avatar.setOnClickListener(view -> openUserDetailIfNotService(view.getContext()));
        // Only the remote thumbnail url is used here; the sent row prefers a local file when one
        // exists.
        ImageBindingAdapter.receiverPicture(binding.layeredImage, message.thumbnailUrl, message.read);
        binding.layeredImage.setOnClickListener(view -> {
            // With no presenter the tap does nothing; otherwise the presenter decides between
            // opening the video and the unlock step.
            if (presenter != null) presenter.onItemAction(message, holder.itemView);
        });
        binding.layeredImage.setOnLongClickListener(new ChatItemLongClick(this, message, 10));
    }
}
