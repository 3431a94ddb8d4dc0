package com.galtavik.happy.module.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.galtavik.happy.model.BeautyInfo;
import com.galtavik.happy.module.api.protocol.nano.VCProto;

import graphics.DrawableUtils;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The camera screen's bundled beauty filters and stickers, unpacked from the assets. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // without the app's start-up: the test sets the context as MiApp.onCreate does
public class CameraMaterialsTest {
    @Test
    public void bundledFiltersAndStickersBecomeMaterials() {
        DrawableUtils.context = RuntimeEnvironment.getApplication();

        ArrayList<BeautyInfo> filters = BeautyResourceLoader.loadFilterMaterials();
        assertEquals(1, filters.size());
        BeautyInfo natural = filters.get(0);
        assertEquals("natural", natural.getName());
        assertEquals(0.4f, natural.getWhite(), 0f);
        assertTrue(natural.getFilterMaterial().thumbUrl.endsWith("/filter/natural/natural.png"));
        assertTrue(natural.getFilterMaterial().downloadUrl.endsWith("/filter/natural/natural_filter"));

        ArrayList<VCProto.Material> stickers = BeautyResourceLoader.loadStickerMaterials();
        assertEquals(1, stickers.size());
        assertEquals("heart", stickers.get(0).name);
        assertTrue(stickers.get(0).downloadUrl.endsWith("/sticker/heart/heart_sticker"));
    }
}
