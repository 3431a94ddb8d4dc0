/*
 * Receives the loaded gift icon for the item at the head of the trumpet queue and prepares the
 * view to show it: the image and texts are set, the view is hidden and its pause flag cleared, and
 * the animation starts 10 ms later through TrumpetCallback kind 0. Without an icon view the item
 * is dropped from the queue and the handler is asked for the next.
 */
package com.galtavik.happy.module.notify;

import android.graphics.Bitmap;
import android.widget.ImageView;

import co.weldania.core.types.GiftInfo;
import image.BaseImageTarget;

public final class TrumpetImageCallback extends BaseImageTarget {
    public final TrumpetQueueView queueView;
    public final GiftInfo item;

    public TrumpetImageCallback(TrumpetQueueView trumpetQueueView, GiftInfo trumpetItem) {
        this.queueView = trumpetQueueView;
        this.item = trumpetItem;
    }

    @Override
    public final void onResourceReady(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        TrumpetQueueView trumpetQueueView = this.queueView;
        ImageView imageView = trumpetQueueView.binding.iconView;
        if (imageView != null) {
            imageView.setImageBitmap(bitmap);
            // Visibility 4 is INVISIBLE; the outer animator's first update sets it back to
            // VISIBLE.
            trumpetQueueView.setVisibility(4);
            trumpetQueueView.hasPaused = false;
            trumpetQueueView.binding.titleView.setText(this.item.title);
            trumpetQueueView.binding.subtitleView.setText(this.item.content);
            trumpetQueueView.queueHandler.postDelayed(new TrumpetCallback(this, 0), 10L);
            return;
        }
        TrumpetQueueHandler trumpetQueueHandler = trumpetQueueView.queueHandler;
        trumpetQueueHandler.pending.poll();
        trumpetQueueHandler.sendEmptyMessage(0);
    }
}
