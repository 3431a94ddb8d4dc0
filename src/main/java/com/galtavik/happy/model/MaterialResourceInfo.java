/*
 * A plain holder with no logic of its own: both lists start null and stay null until their setters
 * run.
 */
package com.galtavik.happy.model;

import com.galtavik.happy.module.api.protocol.nano.VCProto;

import java.util.List;

/** What the camera loads before it opens: the sticker categories and the beauty filters. */
public class MaterialResourceInfo {
    /**
     * Kept as the protocol delivers them; the setter stores the given list and nothing here
     * filters it.
     */
    private List<VCProto.MaterialCategory> stickerData;
    private List<BeautyInfo> beautyInfoData;

    public List<VCProto.MaterialCategory> getStickerData() {
        return stickerData;
    }

    public void setStickerData(List<VCProto.MaterialCategory> stickerData) {
        this.stickerData = stickerData;
    }

    public List<BeautyInfo> getBeautyInfoData() {
        return beautyInfoData;
    }

    public void setBeautyInfoData(List<BeautyInfo> beautyInfoData) {
        this.beautyInfoData = beautyInfoData;
    }
}
