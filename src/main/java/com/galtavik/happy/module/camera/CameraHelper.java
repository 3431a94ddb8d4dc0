package com.galtavik.happy.module.camera;

import java.util.List;

/**
 * Camera materials for the call screen: create() loads the bundled beauty filters (BeautyInfo list
 * in beauty_config.json order), which the live presenter keeps as its beautyList.
 */
public final class CameraHelper {

    public static List create() {
        return BeautyResourceLoader.loadFilterMaterials();
    }
}
