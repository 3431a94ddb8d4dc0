/*
 * Observer that MiCameraActivity registers on LiveRoomDataLoader. On a successful result it fills
 * the activity's sticker list, a fixed resource id followed by every material of each sticker
 * category, and then its beauty list. It applies the first beauty entry right away. Null or
 * unsuccessful results are ignored.
 */
package com.galtavik.happy.module.camera;

import androidx.lifecycle.Observer;

import com.galtavik.happy.model.BeautyInfo;
import com.galtavik.happy.model.MaterialResourceInfo;
import com.galtavik.happy.module.api.protocol.nano.VCProto;

import resource.ResourceResult;
import resource.ResultStatus;

import java.util.Arrays;

public final class MaterialLoadObserver implements Observer {

    public final MiCameraActivity activity;

    public MaterialLoadObserver(MiCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {

        ResourceResult result = (ResourceResult) t;
        if (result == null || result.status != ResultStatus.SUCCESS) {
            return;
        }

        MiCameraActivity activity = this.activity;
        // The lists are appended to, not replaced, so each successful result adds its items after
        // any already present.
        activity.stickerItems.add(Integer.valueOf(2131231986));

        MaterialResourceInfo materialResourceInfo = (MaterialResourceInfo) result.data;

        for (VCProto.MaterialCategory materialCategory : materialResourceInfo.getStickerData()) {
            activity.stickerItems.addAll(Arrays.asList(materialCategory.materials));
        }

        // The adapter is updated only once stickerBinding exists; until then the items just
        // collect in stickerItems.
        if (activity.stickerBinding != null) {
            activity.stickerAdapter.setItems(activity.stickerItems);
        }

        activity.beautyInfos.addAll(materialResourceInfo.getBeautyInfoData());

        // The first beauty entry, if there is one, is applied at once.
        if (!activity.beautyInfos.isEmpty()) {
            BeautyInfo b0 = (BeautyInfo) activity.beautyInfos.get(0);
            activity.applyBeauty(b0);
        }

    }
}
