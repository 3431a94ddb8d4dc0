/*
 * Glide bitmap transformation that copies the input at its own size and paints a ColorDrawable of
 * color over the whole area, so a translucent color tints the image and an opaque one covers it.
 * Only color defines equality and the disk cache key; the hash is a constant.
 */
package app.glide.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import bitmap.BaseBitmapTransformation;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class TintTransformation extends BaseBitmapTransformation {
    public static final byte[] cacheKeyBytes = "com.live.videochat.support.glide.transformations.TintTransformation"
            .getBytes(Key.CHARSET);

    public int color;

    @Override
    public Bitmap transform(Context context, BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        Bitmap.Config config = toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap b = pool.get(width, height, config);
        // Falls back to a fresh bitmap when the pool returns null.
        if (b == null) {
            b = Bitmap.createBitmap(width, height, config);
        }
        Canvas canvas = new Canvas(b);
        Rect rect = new Rect(0, 0, width, height);
        canvas.drawBitmap(toTransform, null, rect, null);
        ColorDrawable colorDrawable = new ColorDrawable(color);
        colorDrawable.setBounds(rect);
        // Drawn after the bitmap so the color lies on top; 0x80000000 lays half-opaque black over
        // the image.
        colorDrawable.draw(canvas);
        return b;
    }

    @Override
    public boolean equals(Object o) {
        return (o instanceof TintTransformation) && (((TintTransformation) o).color == color);
    }

    @Override
    public int hashCode() {
        return -972711136;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(cacheKeyBytes);
        // The buffer holds 8 bytes but only the 4-byte color is written; the trailing 4 zero bytes
        // also go into the key.
        messageDigest.update(ByteBuffer.allocate(8).putInt(color).array());
    }
}
