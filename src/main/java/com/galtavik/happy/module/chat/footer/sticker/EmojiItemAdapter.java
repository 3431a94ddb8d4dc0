/*
 * Shows one sticker category's items as image cells in the grid of its owning EmojiItemView. It
 * reads that view's inflater and RecyclerView through static accessors. Each cell's height is
 * derived from the grid's current height. Each holder it creates wires its own click handling back
 * to the same owning view.
 */
package com.galtavik.happy.module.chat.footer.sticker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.utility.AppUtils;
import com.galtavik.happy.utility.UIHelper;

import app.adapter.BaseRecyclerAdapter;
import app.databinding.ImageViewBinding2;
import app.messaging.MaterialItem;

/**
 * 表情列表项
 */
public final class EmojiItemAdapter extends BaseRecyclerAdapter {

    /**
     * Owning grid view; supplies the inflater, the RecyclerView whose height sizes the cells, and
     * the click listener the holders use.
     */
    public final EmojiItemView emojiItemView;

    public EmojiItemAdapter(EmojiItemView emojiItemView) {
        this.emojiItemView = emojiItemView;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = EmojiItemView.getLayoutInflater(emojiItemView);
        ImageViewBinding2 itemBinding = (ImageViewBinding2) DataBindingUtil.inflate(layoutInflater, R.layout.item_sticker_image, parent, false);
        return new EmojiItemViewHolder(emojiItemView, itemBinding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EmojiItemViewHolder emojiItemViewHolder = (EmojiItemViewHolder) holder;
        MaterialItem materialItem = (MaterialItem) this.items.get(position);
        View root = emojiItemViewHolder.binding.getRoot();
        // Two rows share the grid height with three 8dp gaps; e.g. 400px tall at density 3 (8dp =
        // 24px) gives (400 - 72) / 2 = 164px per cell.
        int height = EmojiItemView.getBinding(emojiItemView).recyclerView.getHeight();
        // Before the first layout the height is 0, so the cell keeps its inflated height until a
        // later bind.
        if (height > 0) {
            int spacing = AppUtils.dpToPx(MiApp.instance, 8);
            int itemHeight = (height - (3 * spacing)) / 2;
            ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
            layoutParams.height = itemHeight;
            root.setLayoutParams(layoutParams);
        }
        UIHelper.loadUrlOrPathImage(emojiItemViewHolder.binding.imageView, materialItem.material.thumbUrl, materialItem.name);
    }
}
