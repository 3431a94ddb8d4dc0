/*
 * Covers two sources of camera materials. The first test points DrawableUtils at the Robolectric
 * application and reads the filters and stickers that BeautyResourceLoader builds, checking their
 * counts, names, white value and the asset paths in their URLs. The second serves half of a valid
 * zip from a local HttpServer and checks that MaterialDownloader, once it stops downloading that
 * URL, does not report it as downloaded.
 */
package com.galtavik.happy.module.camera;

import static com.galtavik.happy.module.mine.SignedInTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.galtavik.happy.model.BeautyInfo;
import com.galtavik.happy.module.api.protocol.nano.VCProto;

import com.sun.net.httpserver.HttpServer;

import download.MaterialDownloader;

import graphics.DrawableUtils;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The camera screen's bundled beauty filters and stickers, unpacked from the assets, and its downloaded sticker packages. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // without the app's start-up: the test sets the context as MiApp.onCreate does
public class CameraMaterialsTest {
    @Test
    public void bundledFiltersAndStickersBecomeMaterials() {
        // Must be set before the loader calls below, which run right after it.
        DrawableUtils.context = RuntimeEnvironment.getApplication();

        ArrayList<BeautyInfo> filters = BeautyResourceLoader.loadFilterMaterials();
        assertEquals(1, filters.size());
        BeautyInfo natural = filters.get(0);
        assertEquals("natural", natural.getName());
        // A delta of 0 means the white value must be exactly 0.4f.
        assertEquals(0.4f, natural.getWhite(), 0f);
        assertTrue(natural.getFilterMaterial().thumbUrl.endsWith("/filter/natural/natural.png"));
        assertTrue(natural.getFilterMaterial().downloadUrl.endsWith("/filter/natural/natural_filter"));

        ArrayList<VCProto.Material> stickers = BeautyResourceLoader.loadStickerMaterials();
        assertEquals(1, stickers.size());
        assertEquals("heart", stickers.get(0).name);
        assertTrue(stickers.get(0).downloadUrl.endsWith("/sticker/heart/heart_sticker"));
    }

    @Test
    public void truncatedStickerPackageIsNotReady() throws Exception {
        // Sets up the downloader with the application before any download call.
        MaterialDownloader.init(RuntimeEnvironment.getApplication());
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            // 64 KiB of random bytes seeded with 1 barely compress, so the entry data makes up
            // most of the zip and the run is repeatable.
            byte[] picture = new byte[64 * 1024];
            new Random(1).nextBytes(picture);
            out.putNextEntry(new ZipEntry("heart.png"));
            out.write(picture);
        }
        // zip.size() is read after the stream closed, so it includes the central directory at the
        // end of the zip. Keeping the first half (about 32 KiB) cuts both part of the entry and
        // that directory.
        byte[] truncated = Arrays.copyOf(zip.toByteArray(), zip.size() / 2);
        // Port 0 lets the system pick a free port, which is read back from getAddress below; a
        // backlog of 0 takes the default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The content length equals the truncated length, so the HTTP transfer completes and
            // only the archive is broken.
            exchange.sendResponseHeaders(200, truncated.length);
            exchange.getResponseBody().write(truncated);
            exchange.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/sticker/heart.zip";
            MaterialDownloader.download(url);
            // Polls until the URL is no longer in progress, so the assertion sees the finished
            // outcome.
            await(() -> !MaterialDownloader.isDownloading(url));
            assertFalse(MaterialDownloader.isDownloaded(url));
        } finally {
            // A delay of 0 stops the server at once, even when the assertion failed.
            server.stop(0);
        }
    }
}
