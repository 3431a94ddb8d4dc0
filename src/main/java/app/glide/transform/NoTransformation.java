/*
 * A Glide Transformation that hands back the given resource unchanged. Every instance equals every
 * other and shares one fixed hash code, and the disk cache key receives only the fixed name bytes,
 * so all instances give Glide identical memory and disk cache keys.
 */
package app.glide.transform;

import android.content.Context;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.Resource;

public final class NoTransformation implements Transformation {

    public static NoTransformation sharedInstance;

    public static final byte[] cacheKeyBytes = "com.galtavik.happy.support.glide.transformations.NoTransformation".getBytes(Key.CHARSET);

    @Override
    public Resource transform(Context context, Resource resource, int outWidth, int outHeight) {
        return resource;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NoTransformation;
    }

    @Override
    public int hashCode() {
        return 310436055;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(cacheKeyBytes);
    }
}
