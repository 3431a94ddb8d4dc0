/*
 * Holder for one sticker cell; it keeps the owning grid view and the cell binding, and sends the
 * cell's taps to an EmojiItemClickListener.
 */
package com.galtavik.happy.module.chat.footer.sticker;

import app.adapter.BaseViewHolder;
import app.databinding.ImageViewBinding2;

public final class EmojiItemViewHolder extends BaseViewHolder {
    public final EmojiItemView emojiItemView;
    public final ImageViewBinding2 binding;

    public EmojiItemViewHolder(EmojiItemView view, ImageViewBinding2 binding) {
        super(binding.getRoot());
        this.emojiItemView = view;
        this.binding = binding;
        // The listener keeps this holder so it can read the layout position at tap time.
        EmojiItemClickListener listener = new EmojiItemClickListener(this);
        binding.getRoot().setOnClickListener(listener);
    }
}
