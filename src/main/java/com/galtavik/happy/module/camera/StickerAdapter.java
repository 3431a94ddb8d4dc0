/*
 * Binds sticker materials for MiCameraActivity's sticker list and shares state with that activity.
 * Each bind turns an http download URL into its local path and compares it with
 * activity.selectedStickerId to set the loading flag. It sets the selected and visible flags from
 * the downloader's state and records the row position in activity.stickerIndexMap, keyed by
 * download URL. It then attaches a StickerClickListener2 that changes the same shared selection.
 */
package com.galtavik.happy.module.camera;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import delegate.BaseItemDelegate;
import delegate.BindingViewHolder;

import com.topu.livechat.R;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.utility.UIHelper;

import app.databinding.MaterialItemBinding;

import download.MaterialDownloader;

public final class StickerAdapter extends BaseItemDelegate {
    public final MiCameraActivity activity;

    public StickerAdapter(MiCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.sticker_item;
    }

    @Override
    public int getVariableId() {
        return 44;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, Object data) {
        bindSticker((BindingViewHolder) vh, (VCProto.Material) data);
    }

    @Override
    public void onBind(BindingViewHolder vh, Object data) {
        bindSticker(vh, (VCProto.Material) data);
    }

    public final void bindSticker(BindingViewHolder vh, VCProto.Material data) {
        // The position is stored in stickerIndexMap under the raw URL, so a second material with
        // the same URL overwrites the first entry. A holder with no adapter position stores -1.
        int position = vh.getAdapterPosition();
        MaterialItemBinding binding = (MaterialItemBinding) vh.binding;
        String downloadPath = data.downloadUrl;
        // Remote materials are addressed by their local download path
        if (!TextUtils.isEmpty(downloadPath) && downloadPath.startsWith("http")) {
            MaterialDownloader.getInstance().getLocalPath(downloadPath);
            downloadPath = MaterialDownloader.getInstance().getLocalPath(downloadPath);
        }
        // Remote materials are compared by local path and others by raw string. TextUtils.equals
        // treats two nulls as equal, so a null URL reads as loading when nothing is selected.
        binding.setLoading(TextUtils.equals(downloadPath, activity.selectedStickerId));
        binding.setChecked(false);
        binding.setEnabled(false);
        // Download state is looked up by the raw URL, not the local path used for selection.
        binding.setSelected(UIHelper.hasDownloaded(data.downloadUrl));
        activity.stickerIndexMap.put(data.downloadUrl, position);
        binding.setVisible(MaterialDownloader.getInstance().isDownloading(data.downloadUrl));

        // All flags are set before super.onBind so the base bind sees their current values.
        super.onBind(vh, data);
        vh.itemView.setOnClickListener(new StickerClickListener2(this, data));
    }
}
