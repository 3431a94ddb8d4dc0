/*
 * Glide bitmap transformation that stretches the input to the fixed width and height fields,
 * ignoring the requested output size and the aspect ratio. Callers set both public fields before
 * use; both define equality and the disk cache key, while the hash is constant.
 */
package app.glide.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import bitmap.BaseBitmapTransformation;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class ResizeTransformation extends BaseBitmapTransformation {
    public static final byte[] cacheKeyBytes = "com.live.videochat.support.glide.transformations.ResizeTransformation"
            .getBytes(Key.CHARSET);

    public int width;
    public int height;

    @Override
    public Bitmap transform(Context context, BitmapPool bitmapPool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap.Config config = toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888;
        // Pooled target is width by height in the source's config, or ARGB_8888 when that is null.
        Bitmap b = bitmapPool.get(width, height, config);
        Canvas canvas = new Canvas(b);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // A null source rect draws the whole input scaled into the target rect: 400x300 into
        // 100x100 shrinks width by 4 and height by 3.
        canvas.drawBitmap(toTransform, null, new Rect(0, 0, width, height), paint);
        return b;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ResizeTransformation) {
            ResizeTransformation other = (ResizeTransformation) o;
            return other.width == width && other.height == height;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Constant hash stays consistent with equals; instances of different sizes simply share a
        // bucket.
        return 591056409;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(cacheKeyBytes);
        // Eight bytes: width then height as big-endian ints.
        messageDigest.update(ByteBuffer.allocate(8).putInt(width).putInt(height).array());
    }
}
