/*
 * Mapping function that builds the sticker and beauty-filter data for the live room, ignoring its
 * input. It gathers local sticker materials reordered by the saved "sticker" config, wraps them in
 * one "local resource" category whose icon is a heart PNG cached on disk, then appends the type-0
 * materials from the session's main info sorted by priority. The result is a MaterialResourceInfo
 * holding that single category as sticker data and the filter materials as beauty data.
 */
package com.galtavik.happy.module.live;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.topu.livechat.R;
import com.galtavik.happy.model.MaterialResourceInfo;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.camera.BeautyResourceLoader;

import app.account2.SessionManager;
import com.galtavik.happy.utility.BitmapUtils;
import app.common.constants.AppConstants;
import graphics.DrawableUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;

public final class MaterialResourceLoader extends com.google.firebase.b_2 {
    @Override
    public final Object apply(Object obj) {
        ArrayList loadFilterMaterials = BeautyResourceLoader.loadFilterMaterials();
        VCProto.MaterialCategory[] categories = null;
        int i = 0;
        VCProto.Material[] materials = null;
        try {
            // A failure while loading or reordering local stickers falls back to an empty array,
            // so the remote materials can still be shown.
            ArrayList loadStickerMaterials = BeautyResourceLoader.loadStickerMaterials();
            BeautyResourceLoader.reorderMaterials(BeautyResourceLoader.readBeautyConfigList("sticker"), loadStickerMaterials);
            VCProto.Material[] stickerArray = new VCProto.Material[loadStickerMaterials.size()];
            Iterator it = loadStickerMaterials.iterator();
            int index = 0;
            while (it.hasNext()) {
                stickerArray[index] = (VCProto.Material) it.next();
                index++;
            }
            materials = stickerArray;
        } catch (Exception exception) {
            materials = new VCProto.Material[0];
        }
        VCProto.MaterialCategory localCategory = null;
        // materials is set on both the success and failure paths and an array length is never
        // negative, so this block runs on every call.
        if (materials != null && materials.length >= 0) {
            File file = new File(DrawableUtils.context.getCacheDir() + "/ic_heart");
            // The heart icon is decoded and written only on first use; later calls reuse the
            // cached file path.
            if (!file.exists()) {
                BitmapUtils.saveBitmap(file.getAbsolutePath(), BitmapFactory.decodeResource(DrawableUtils.context.getResources(), R.raw.ic_heart), Bitmap.CompressFormat.PNG);
            }
            VCProto.MaterialCategory category = new VCProto.MaterialCategory();
            category.categoryName = "local resource";
            category.categoryIcon = file.getAbsolutePath();
            category.materials = materials;
            category.categoryId = AppConstants.DEFAULT_TYPE;
            category.categoryType = 0;
            localCategory = category;
        }
        ArrayList allMaterials = new ArrayList();
        if (localCategory != null) {
            // Local stickers come first in the merged list, ahead of every remote material.
            allMaterials.addAll(Arrays.asList(localCategory.materials));
        }
        if (SessionManager.getInstance().getMainInfo() != null) {
            categories = SessionManager.getInstance().getMainInfo().materialCategories;
        }
        if (categories != null) {
            ArrayList remoteMaterials = new ArrayList();
            for (int categoryIndex = 0; categoryIndex < categories.length; categoryIndex++) {
                VCProto.MaterialCategory category = categories[categoryIndex];
                int categoryType = category.categoryType;
                String appName = AppConstants.APP_NAME;
                // Only type-0 remote categories contribute; categories of other types are skipped.
                if (categoryType == 0) {
                    remoteMaterials.addAll(Arrays.asList(category.materials));
                }
            }
            // Sorting applies to the remote materials alone, e.g. priorities 3, 1, 2 become 1, 2,
            // 3 and follow the unsorted local entries.
            Collections.sort(remoteMaterials, new MaterialPriorityComparator2());
            if (remoteMaterials.size() > 0) {
                allMaterials.addAll(remoteMaterials);
            }
        }
        VCProto.Material[] mergedMaterials = new VCProto.Material[allMaterials.size()];
        for (; i < allMaterials.size(); i++) {
            mergedMaterials[i] = (VCProto.Material) allMaterials.get(i);
        }
        // The local category's materials are replaced with the merged array, making it the single
        // category handed on.
        localCategory.materials = mergedMaterials;
        ArrayList<VCProto.MaterialCategory> stickerData = new ArrayList<>();
        stickerData.add(localCategory);
        MaterialResourceInfo materialResourceInfo = new MaterialResourceInfo();
        materialResourceInfo.setStickerData(stickerData);
        materialResourceInfo.setBeautyInfoData(loadFilterMaterials);
        return materialResourceInfo;
    }
}
