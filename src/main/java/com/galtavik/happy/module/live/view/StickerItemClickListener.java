/*
 * Handles a sticker tap: casts the item to a Material, hands it to the StickerView's clickListener
 * when one is set, then rebinds every row with notifyDataSetChanged, even when no listener is set.
 */
package com.galtavik.happy.module.live.view;

import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.ui.widgets.ItemClickListener;

public final class StickerItemClickListener implements ItemClickListener {
    public final StickerView stickerView;

    public StickerItemClickListener(StickerView stickerView) {
        this.stickerView = stickerView;
    }

    @Override
    public void onItemClick(Object data) {
        VCProto.Material material = (VCProto.Material) data;
        ItemClickListener clickListener = stickerView.clickListener;
        if (clickListener != null) {
            clickListener.onItemClick(material);
        }
        StickerView.getAdapter(stickerView).notifyDataSetChanged();
    }
}
