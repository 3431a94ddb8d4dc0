/*
 * Loads a gift prop's icon into an ImageView from a locally cached file, skipping the load when no
 * usable file exists.
 */
package app.ui.helpers;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.exoplayer2.l_2;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.random.MultiTaskAdapter;
import com.galtavik.happy.utility.CacheEntry;

import app.zalrarix.ActionDispatcher;
import app.codec.JsonCodec;
import gift.GiftIconResolver;
import io.reactivex.Single;

import java.io.File;

public abstract class PropImageLoader {

    public static void loadImage(ImageView iconView, VCProto.VPBProp prop) {
        // Null props and props without an id leave the view untouched.
        if (prop == null || TextUtils.isEmpty(prop.id)) {
            return;
        }
        CacheEntry cacheEntry = null;
        // GiftIconResolver chooses between an alternate and a default cached file for this prop.
        if (GiftIconResolver.usesAlternateFile(prop)) {
            cacheEntry = GiftIconResolver.getAlternateFile(prop);
        } else {
            cacheEntry = GiftIconResolver.getDefaultFile(prop);
        }
        // The entry's second value is treated as a File, and loading starts only when that file
        // exists on disk.
        if (cacheEntry != null && ((File) cacheEntry.second).exists()) {
            try {
                Context context = iconView.getContext();
                l_2 loader = new l_2();
                // The loader holds the application context rather than the view's context.
                loader.a = context.getApplicationContext();
                Single request = loader
                        .f(cacheEntry, new ActionDispatcher(iconView, 29));

                request.subscribe(
                        new MultiTaskAdapter(iconView, 14)
                        , new JsonCodec(3));
            } catch (Exception e) {
                // Any exception raised while building or subscribing the request is printed and
                // swallowed.
                e.printStackTrace();
            }
        }
    }
}
