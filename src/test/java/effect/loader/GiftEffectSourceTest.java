/*
 * Checks a chain of two sources, SvgaPropSource and then WebpPropSource, against files the test
 * creates at MaterialDownloader's local paths. With no files the chain gives no resource but still
 * a display URL. A WebP file alone is served as WEBP, and once an SVGA file is added it wins. An
 * inactive gift gets no display URL.
 */
package effect.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.galtavik.happy.module.api.protocol.nano.VCProto;

import download.MaterialDownloader;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import resource.ResourceType;
import tuple.Pair2;

/** A gift's effect plays from its downloaded SVGA, else from its downloaded WebP (the chain GiftIconResolver builds). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GiftEffectSourceTest {
    @Test
    public void effectComesFromSvgaBeforeWebp() throws Exception {
        // Initialised first, because the test places its files at the paths getLocalPath returns.
        MaterialDownloader.init(RuntimeEnvironment.getApplication());
        VCProto.VPBProp gift = new VCProto.VPBProp();
        gift.isActive = true;
        gift.svgaUrl = "http://127.0.0.1:18080/gift/rose.svga";
        gift.animateUrl = "http://127.0.0.1:18080/gift/rose.webp";
        SvgaPropSource chain = new SvgaPropSource();
        chain.next = new WebpPropSource();

        // With nothing on disk, the display URL is already the SVGA one, so the display URL does
        // not depend on which files exist.
        assertNull(chain.getResource(gift));
        assertFalse(chain.hasCachedResource(gift));
        assertEquals(gift.svgaUrl, chain.getDisplayUrl(gift));

        // An empty file passes the asserts below, so the chain only checks that a file exists at
        // the local path, not what it contains.
        File webp = new File(MaterialDownloader.getLocalPath(gift.animateUrl));
        assertTrue(webp.createNewFile());
        Pair2 resource = chain.getResource(gift);
        assertEquals(webp.getAbsolutePath(), resource.first);
        assertEquals(ResourceType.WEBP, resource.second);
        assertTrue(chain.hasCachedResource(gift));

        // Once the SVGA file exists as well, the first link in the chain answers and WEBP is no
        // longer returned.
        File svga = new File(MaterialDownloader.getLocalPath(gift.svgaUrl));
        assertTrue(svga.createNewFile());
        assertEquals(ResourceType.SVGA, chain.getResource(gift).second);

        // Both files are still present, so the null comes from the inactive flag alone.
        gift.isActive = false;
        assertNull(chain.getDisplayUrl(gift));
    }
}
