/*
 * Sends the MaterialItem of a tapped sticker cell to the owning EmojiItemView's sticker listener.
 */
package com.galtavik.happy.module.chat.footer.sticker;

import android.view.View;

import com.galtavik.happy.ui.widgets.ItemClickListener;

import app.messaging.MaterialItem;

/**
 * 点击事件
 */
public final class EmojiItemClickListener implements View.OnClickListener {
    public final EmojiItemViewHolder holder;

    public EmojiItemClickListener(EmojiItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        EmojiItemViewHolder emojiItemViewHolder = this.holder;
        // With no listener set, the tap does nothing.
        if (EmojiItemView.getOnStickerClickListener(emojiItemViewHolder.emojiItemView) != null) {
            EmojiItemView emojiItemView = emojiItemViewHolder.emojiItemView;
            ItemClickListener listener = EmojiItemView.getOnStickerClickListener(emojiItemView);
            EmojiItemAdapter adapter = EmojiItemView.getItemAdapter(emojiItemView);
            // The layout position indexes the adapter's current item list, so the reported item is
            // the one now drawn in that cell.
            int layoutPosition = emojiItemViewHolder.getLayoutPosition();
            listener.onItemClick((MaterialItem) adapter.items.get(layoutPosition));
        }
    }
}
