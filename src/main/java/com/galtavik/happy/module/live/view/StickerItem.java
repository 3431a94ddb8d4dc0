/*
 * Binds one sticker material cell. If the material's URL has already been downloaded, the bind
 * resolves it to a local path and highlights the cell when that path equals the stored selected
 * sticker. It then sets the cell's enabled and selected states, loads the icon, and attaches a
 * click handler that reports the material through this delegate's listener. Last, it tells the
 * sticker view the URL and the adapter position.
 */
package com.galtavik.happy.module.live.view;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.ui.widgets.ItemClickListener;
import com.galtavik.happy.utility.UIHelper;

import app.databinding.ImageToggleBinding;
import app.prefs.ConfigPreferences;
import download.MaterialDownloader;
import delegate.BaseItemDelegate;
import delegate.BindingViewHolder;

public final class StickerItem extends BaseItemDelegate {
    /**
     * Receives the clicked material. MaterialClickListener reads it at click time; when it is
     * null, a click only toggles the cell.
     */
    public ItemClickListener listener;
    /**
     * Must be set before the first bind, because every bind calls it without a null check.
     */
    public StickerView stickerView;

    @Override
    public final int getLayoutId() {
        return R.layout.video_sticker_item;
    }

    @Override
    public final int getVariableId() {
        return 44;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, Object obj) {
        bindMaterial((BindingViewHolder) holder, (VCProto.Material) obj);
    }

    @Override
    public final void onBind(BindingViewHolder bindingViewHolder, Object obj) {
        bindMaterial(bindingViewHolder, (VCProto.Material) obj);
    }

    public final void bindMaterial(BindingViewHolder bindingViewHolder, VCProto.Material material) {
        super.onBind(bindingViewHolder, material);
        ImageToggleBinding imageToggleBinding = (ImageToggleBinding) bindingViewHolder.binding;
        String str = material.downloadUrl;
        // Only http URLs that are already downloaded are replaced by their local path. Empty or
        // non-http values are compared exactly as given.
        if (!TextUtils.isEmpty(str) && str.startsWith("http")) {
            MaterialDownloader.getInstance().getClass();
            if (MaterialDownloader.isDownloaded(str)) {
                MaterialDownloader.getInstance().getClass();
                str = MaterialDownloader.getLocalPath(str);
            }
        }
        String resolvedUrl = str;
        // The possibly local path is compared with the stored preference, so once a sticker is
        // downloaded it counts as selected by its on-disk location.
        if (TextUtils.equals(resolvedUrl, ConfigPreferences.getInstance().getStringValue("selected_sticker_path"))) {
            imageToggleBinding.getRoot().setBackground(MiApp.instance.getResources().getDrawable(R.drawable.filter_item_selected_bg));
        } else {
            imageToggleBinding.getRoot().setBackground(MiApp.instance.getResources().getDrawable(R.drawable.transparent_bg));
        }
        MaterialDownloader.getInstance().getClass();
        // The enabled state checks the original remote URL, not the resolved path.
        imageToggleBinding.setEnabledState(MaterialDownloader.isDownloaded(material.downloadUrl));
        // A download URL equal to the decimal string of that drawable id marks a built-in entry.
        // Such an entry is always shown selected and displays the drawable directly instead of a
        // remote thumbnail.
        imageToggleBinding.setSelectedState(UIHelper.hasDownloaded(material.downloadUrl) || TextUtils.equals(material.downloadUrl, String.valueOf(2131231986)));
        if (TextUtils.equals(material.downloadUrl, String.valueOf(2131231986))) {
            imageToggleBinding.icon.setImageResource(2131231986);
        } else {
            // Clears any image left in a recycled cell before Glide loads the thumbnail
            // asynchronously.
            imageToggleBinding.icon.setImageResource(0);
            Glide.with(imageToggleBinding.getRoot()).load(material.thumbUrl).into(imageToggleBinding.icon);
        }
        imageToggleBinding.getRoot().setOnClickListener(new MaterialClickListener(this, material, imageToggleBinding));
        this.stickerView.onBindViewChangeListener(material.downloadUrl, bindingViewHolder.getAdapterPosition());
    }
}
