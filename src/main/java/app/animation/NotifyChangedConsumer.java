/*
 * Refreshes one row of the chat list when a Boolean result arrives. Kind selects where the row
 * view comes from: OpenPictureRunnable.pictureView for kind 0, or a MultiTaskRunnable's extra for
 * any other kind. The room adapter is then told that position changed.
 */
package app.animation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;

import svga.MediaCoder;

/**
 * 通知列表项更新。
 */
public final class NotifyChangedConsumer extends MediaCoder {
    public final int kind;
    public final Runnable action;

    public NotifyChangedConsumer(Runnable action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public void accept(Object obj) {
        Boolean bool = (Boolean) obj;
        switch (this.kind) {
            case 0:
                OpenPictureRunnable openPictureRunnable = (OpenPictureRunnable) this.action;
                // The row view's tag must hold its RecyclerView.ViewHolder. The position is read
                // when the result arrives, so rows inserted or removed since the request are
                // accounted for.
                int i = ((RecyclerView.ViewHolder) openPictureRunnable.pictureView.getTag()).getAdapterPosition();
                HashSet set = MessageChatFragment.shownFeedbackKeys;
                openPictureRunnable.room.adapter.notifyItemChanged(i);
                return;
            default:
                // For non-zero kinds, action must be a MultiTaskRunnable whose extra is the row
                // View and whose target is the MessageChatFragment; otherwise a cast throws
                // ClassCastException.
                MultiTaskRunnable dispatchTaskRunnable = (MultiTaskRunnable) this.action;
                int i2 = ((RecyclerView.ViewHolder) ((View) dispatchTaskRunnable.extra).getTag()).getAdapterPosition();
                HashSet set2 = MessageChatFragment.shownFeedbackKeys;
                ((MessageChatFragment) dispatchTaskRunnable.target).adapter.notifyItemChanged(i2);
                return;
        }
    }
}
