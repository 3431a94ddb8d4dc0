/*
 * Binds a sent short-video row. It shows the user's own avatar and the thumbnail, taken from the
 * local file when it is present and from the remote url otherwise. It also shows the send state,
 * hands taps on the picture to the presenter with the row's view, and opens the menu on a long
 * press. Both bind entry points cast the item and share bindVideo.
 */
package app.chat.system;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.topu.livechat.R;
import com.galtavik.happy.support.mvvm.bindingadapter.ImageBindingAdapter;

import java.io.File;

import app.chat.item.ChatItemLongClick;
import app.chat.message.BaseMessageBinder;
import app.chat.util.ChatHelper;
import app.databinding.PictureMessageBinding;
import app.gift.SystemMessage;
import app.ui.helpers.ItemActionListener;
import delegate.BindingViewHolder;

/** Binds a sent short video: its thumbnail (tap opens the video), send state, long-press menu. */
public final class SenderSystemDelegate extends BaseMessageBinder {

    public SenderSystemDelegate(ItemActionListener presenter) {
        super(presenter);
    }

    @Override
    public final int getVariableId() {
        return 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.chat_item_send_video;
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
        super.onBind(holder, message);
        PictureMessageBinding binding = (PictureMessageBinding) holder.binding;
        binding.setAvatarUrl(ChatHelper.currentUser().getAvatarURL());
        // The local thumbnail counts only when its path is non-empty and the file exists on disk.
        // If the file was removed, the remote thumbnailUrl is loaded instead.
        boolean local = !TextUtils.isEmpty(message.thumbnailResourcesPath) && new File(message.thumbnailResourcesPath).exists();
        ImageBindingAdapter.sendPicture(binding.pictureFrame, local ? message.thumbnailResourcesPath : message.thumbnailUrl);
        // The send state is redrawn on each bind, so a recycled holder does not keep another
        // message's state.
        binding.sendState.updateMessageState(message, presenter);
        // The own avatar opens the profile without the service check the received rows use.
        binding.avatarView.setOnClickListener(view -> openUserDetail(view.getContext()));
        binding.pictureFrame.setOnClickListener(view -> {
            // Without a presenter a tap does nothing; the presenter receives the message and the
            // row's itemView.
            if (presenter != null) presenter.onItemAction(message, holder.itemView);
        });
        binding.pictureFrame.setOnLongClickListener(new ChatItemLongClick(this, message, 11));
    }
}
