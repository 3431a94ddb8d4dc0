/*
 * Handles a tap on a sticker row and changes MiCameraActivity's shared sticker selection. For a
 * downloaded material, a tap on the current selection clears it. A tap on any other downloaded
 * material stores its path, local for http URLs, as selectedStickerId. A material that is neither
 * downloaded nor downloading starts a download when the network is up. The sticker adapter is
 * refreshed at the end, except when a download is blocked by no network.
 */
package com.galtavik.happy.module.camera;

import android.text.TextUtils;
import android.view.View;

import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.utility.AppUtils;
import com.galtavik.happy.utility.UIHelper;

import java.io.File;

import download.MaterialDownloader;

public final class StickerClickListener2 implements View.OnClickListener {

    public final StickerAdapter adapter;
    public final VCProto.Material material;

    public StickerClickListener2(StickerAdapter adapter, VCProto.Material material) {
        this.adapter = adapter;
        this.material = material;
    }

    @Override
    public void onClick(View view) {
        if (UIHelper.hasDownloaded(material.downloadUrl)) {
            // selectedStickerId holds the local path for remote materials, so both the raw URL and
            // the resolved path are tested to detect a tap on the current selection.
            if (TextUtils.equals(material.downloadUrl, adapter.activity.selectedStickerId)
                    || (!TextUtils.isEmpty(material.downloadUrl) && material.downloadUrl.startsWith("http")
                    && TextUtils.equals(MaterialDownloader.getInstance().getLocalPath(material.downloadUrl),
                    adapter.activity.selectedStickerId))) {
                adapter.activity.selectedStickerId = null;
                // This refreshes the list view's own adapter; the notify at the end also refreshes
                // stickerAdapter, so a deselect triggers both.
                adapter.activity.stickerBinding.listView.getAdapter().notifyDataSetChanged();
            } else {
                String selectedStickerId = material.downloadUrl;
                // Remote materials are addressed by their local download path
                if (!TextUtils.isEmpty(selectedStickerId) && selectedStickerId.startsWith("http")) {
                    MaterialDownloader.getInstance().getLocalPath(selectedStickerId);
                    selectedStickerId = MaterialDownloader.getInstance().getLocalPath(selectedStickerId);
                }
                adapter.activity.selectedStickerId = selectedStickerId;

                // The stored path is treated as a directory whose files are scanned by name.
                File file = new File(selectedStickerId);
                if (file.isDirectory()) {
                    File[] files = file.listFiles();
                    for (File f : files) {
                        // For example, "face.sticker" passes and "face2.sticker" is skipped.
                        if (f.getName().endsWith(".sticker") && !f.getName().endsWith("2.sticker")) {
                            f.getAbsolutePath();
                        }
                    }
                }
            }
        } else if (!MaterialDownloader.getInstance().isDownloading(material.downloadUrl)) {
            // Returning while offline also skips the adapter refresh below.
            if (!AppUtils.isNetworkAvailable(MiApp.instance)) {
                return;
            }
            MaterialDownloader.getInstance().download(material.downloadUrl);
        }

        adapter.activity.stickerAdapter.notifyDataSetChanged();
    }
}
