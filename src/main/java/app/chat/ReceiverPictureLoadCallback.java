/*
 * Handles the outcome of the cached-file lookup that ReceiverPictureDelegate.bindView passes to
 * g.l, with kind choosing the branch. Kind 0 receives a String path, stores it on the message and
 * shows it. Any other kind receives a Throwable and shows the message's url instead. Both branches
 * drop the result unless avatarImage still exists, has a context and is tagged with this message.
 * Otherwise they call ReceiverPictureDelegate.bindClicks before loading the picture, so a stale
 * result never rebinds a recycled row.
 */
package app.chat;

import android.view.View;

import com.galtavik.happy.support.mvvm.bindingadapter.ImageBindingAdapter;

import app.databinding.FollowButtonBinding;
import io.reactivex.functions.Consumer;
import app.gift.RecallMessage;
import delegate.BindingViewHolder;

public final class ReceiverPictureLoadCallback implements Consumer {
    /**
     * bindView creates this with 0 for the success instance and 1 for the error instance.
     */
    public final int kind;
    public final ReceiverPictureDelegate adapter;
    public final BindingViewHolder holder;
    public final RecallMessage message;
    /**
     * This comes from message.recalled and is passed to receiverPicture as is, not inverted as in
     * PictureLoadCallback.
     */
    public final boolean isSelf;

    public ReceiverPictureLoadCallback(ReceiverPictureDelegate adapter, BindingViewHolder holder, RecallMessage message, boolean isSelf, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
        this.message = message;
        this.isSelf = isSelf;
    }

    @Override
    public final void accept(Object obj) {
        RecallMessage recallMessage;
        switch (this.kind) {
            case 0:
                String decodedPath = (String) obj;
                FollowButtonBinding avatarImage = (FollowButtonBinding) this.holder.binding;
                View imageView = avatarImage.avatarImage;
                // If the view or its context is gone, or the holder now shows another message,
                // the result is dropped and no clicks are bound.
                if (imageView == null) return;
                if (avatarImage.avatarImage.getContext() == null || imageView.getTag() != this.message) {
                    return;
                }
                recallMessage = this.message;
                // The path is written onto the message object itself, so it stays after this
                // callback returns.
                recallMessage.resourcesPath = decodedPath;
                ReceiverPictureDelegate.bindClicks(this.adapter, this.holder, recallMessage);
                ImageBindingAdapter.receiverPicture(((FollowButtonBinding) this.holder.binding).avatarImage, decodedPath, this.isSelf);
                break;
            default:
                Throwable error = (Throwable) obj;
                FollowButtonBinding binding = (FollowButtonBinding) this.holder.binding;
                View failedImageView = binding.avatarImage;
                // This applies the same three drop conditions as the success branch.
                if (failedImageView == null) return;
                if (binding.avatarImage.getContext() == null || failedImageView.getTag() != this.message) {
                    return;
                }
                recallMessage = this.message;
                ReceiverPictureDelegate.bindClicks(this.adapter, this.holder, recallMessage);
                // The remote url is used because no cached path arrived.
                ImageBindingAdapter.receiverPicture(((FollowButtonBinding) this.holder.binding).avatarImage, recallMessage.url, this.isSelf);
                break;
        }
    }
}
