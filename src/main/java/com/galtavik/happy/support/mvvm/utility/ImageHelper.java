package com.galtavik.happy.support.mvvm.utility;

import com.galtavik.happy.utility.DpUtil;

/** Sizes of the app's small pictures. */
public final class ImageHelper {
    private ImageHelper() {
    }

    /** The thumbnail size of a beauty filter or sticker in the call screen's strip: 60 dp. */
    public static int getFilterItemSize() {
        return DpUtil.dpToPx(60f);
    }
}
