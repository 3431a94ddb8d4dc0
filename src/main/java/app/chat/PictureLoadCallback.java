/*
 * Handles the outcome of the cached-file lookup that ReceiverAskGiftPicDelegate.bindView passes to
 * g.l, with one instance per outcome chosen by kind. Kind 0 receives a local path as a String,
 * stores it on the message and shows it. Any other kind receives a Throwable and falls back to the
 * message's url. Both branches first check that the image view still carries this message as its
 * tag, and only then bind clicks and load the picture.
 */
package app.chat;

import android.view.View;

import com.galtavik.happy.support.mvvm.bindingadapter.ImageBindingAdapter;

import app.databinding.ImageCardBinding;
import io.reactivex.functions.Consumer;
import app.gift.GroupMessage;
import delegate.BindingViewHolder;

public final class PictureLoadCallback implements Consumer {
    /**
     * bindView creates this with 0 for the success instance and 1 for the error instance.
     */
    public final int kind;
    public final ReceiverAskGiftPicDelegate adapter;
    public final BindingViewHolder holder;
    public final GroupMessage message;
    /**
     * bindView fills this from message.isAdmin, and it is passed inverted to receiverPicture.
     */
    public final boolean showAvatar;

    public PictureLoadCallback(ReceiverAskGiftPicDelegate adapter, BindingViewHolder holder, GroupMessage message, boolean showAvatar, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
        this.message = message;
        this.showAvatar = showAvatar;
    }

    @Override
    public final void accept(Object obj) {
        GroupMessage groupMessage;
        switch (this.kind) {
            case 0:
                String decodedPath = (String) obj;
                View imageView = ((ImageCardBinding) this.holder.binding).imageLayer;
                // If the view or its context is gone, or the holder now shows another message,
                // the result is dropped and no clicks are bound.
                if (imageView == null) return;
                if (imageView.getContext() == null || imageView.getTag() != this.message) {
                    return;
                }
                groupMessage = this.message;
                // The path is written onto the message object itself, so it stays after this
                // callback returns.
                groupMessage.resourcesPath = decodedPath;
                this.adapter.bindClicks(this.holder, groupMessage);
                ImageBindingAdapter.receiverPicture(((ImageCardBinding) this.holder.binding).imageLayer, decodedPath, !this.showAvatar);
                break;
            default:
                Throwable error = (Throwable) obj;
                View failedImageView = ((ImageCardBinding) this.holder.binding).imageLayer;
                // This is the same staleness check as the success branch, done in one condition.
                if (failedImageView == null || failedImageView.getContext() == null || failedImageView.getTag() != this.message) {
                    return;
                }
                groupMessage = this.message;
                this.adapter.bindClicks(this.holder, groupMessage);
                // The remote url is used because no cached path arrived.
                ImageBindingAdapter.receiverPicture(((ImageCardBinding) this.holder.binding).imageLayer, groupMessage.url, !this.showAvatar);
                break;
        }
    }
}
