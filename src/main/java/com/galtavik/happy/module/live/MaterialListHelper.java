/*
 * Turns the emoji material categories from the session's main info into MaterialSection lists.
 * Each category's materials become MaterialItems with icon paths under that category's download
 * directory, items are sorted within each section, and the sections are then sorted. notifyResult
 * hands a finished list to a ResultCallback and does nothing when that callback is null.
 */
package com.galtavik.happy.module.live;

import android.widget.Toast;
import android.text.TextUtils;

import app.account2.SessionManager;

import com.galtavik.happy.model.MaterialType;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.utility.ResultCallback;

import material.ImageFormat;
import download.MaterialDownloader;
import material.MaterialPathUtils;

import app.messaging.MaterialItem;
import app.messaging.MaterialSection;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class MaterialListHelper {

    public static void notifyResult(ResultCallback resultCallback, List list) {
        if (resultCallback != null) {
            resultCallback.onResult(list);
        }
    }

    /**
     * A category price above 0 makes every item in it unselected. A price of 0 or below makes them
     * selected.
     */
    public static MaterialItem buildMaterialItem(VCProto.MaterialCategory materialCategory, String directory, VCProto.Material material) {
        boolean z = true;
        if (materialCategory.price > 0) {
            z = false;
        }
        String materialName = material.name;
        String iconPath = null;
        // The icon path is built only when both the directory and the material name are non-empty,
        // by joining them and applying the PNG format. Otherwise the item's name stays null.
        if (!(TextUtils.isEmpty(directory) || TextUtils.isEmpty(materialName))) {
            iconPath = MaterialPathUtils.withFormat(MaterialPathUtils.join(directory, materialName), ImageFormat.PNG);
        }
        int priority = material.priority;
        MaterialItem item = new MaterialItem();
        item.name = iconPath;
        item.selected = z;
        item.type = 2;
        item.count = 0;
        item.priority = priority;
        item.material = material;
        return item;
    }

    public static ArrayList loadEmojiCategories() {
        ArrayList sections = new ArrayList();
        ArrayList categories = LiveRoomUtils.filterMaterialCategories(MaterialType.EMOJI, SessionManager.getInstance().getMainInfo());
        if (!categories.isEmpty()) {
            for (VCProto.MaterialCategory materialCategory : (ArrayList<VCProto.MaterialCategory>) categories) {
                ArrayList items = new ArrayList();
                // A category without materials still yields a section, holding an empty list.
                if (materialCategory != null && materialCategory.materials != null) {
                    MaterialDownloader instance = MaterialDownloader.getInstance();
                    String packageUrl = materialCategory.packageUrl;
                    instance.getClass();
                    String directory = MaterialDownloader.getDirectory(packageUrl);
                    for (VCProto.Material material : materialCategory.materials) {
                        items.add(buildMaterialItem(materialCategory, directory, material));
                    }
                    Collections.sort(items, new androidx.coordinatorlayout.widget.i_2(3));
                }
                // The section receives a copy, so later changes to items do not reach it.
                ArrayList copyList = new ArrayList(items);
                int categoryId = materialCategory.categoryId;
                MaterialSection section = new MaterialSection();
                section.materials = copyList;
                section.sectionId = categoryId;
                section.category = materialCategory;
                sections.add(section);
            }
            Collections.sort(sections, new androidx.coordinatorlayout.widget.i_2(2));
        }
        return sections;
    }
}
