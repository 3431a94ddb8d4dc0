/*
 * Handles a click on one sticker cell. It reports the bound material to the sticker delegate's
 * current item listener, if one is set, and then flips the cell's selected state based on its
 * checked flag.
 */
package com.galtavik.happy.module.live.view;

import android.view.View;

import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.ui.widgets.ItemClickListener;

import app.databinding.ImageToggleBinding;

public final class MaterialClickListener implements View.OnClickListener {
    public final StickerItem adapter;
    public final VCProto.Material material;
    public final ImageToggleBinding holder;

    public MaterialClickListener(StickerItem stickerItem, VCProto.Material material, ImageToggleBinding imageToggleBinding) {
        this.adapter = stickerItem;
        this.material = material;
        this.holder = imageToggleBinding;
    }

    @Override
    public void onClick(View view) {
        // The listener is read at click time rather than at construction, so a listener assigned
        // to the delegate after binding still receives the click.
        ItemClickListener itemClickListener = adapter.listener;
        if (itemClickListener != null) {
            itemClickListener.onItemClick(material);
        }
        // The toggle runs even when no listener is set, so the cell's selected state changes
        // whether or not anyone handles the selection.
        holder.setSelectedState(!holder.checkedFlag);
    }
}
