package androidx.appcompat.widget;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * The project's own memory cache (moved here by the shrinker). Kind 1 holds bitmaps (the camera's
 * last photo) and counts their bytes against maxSize; other kinds count entries.
 */
public final class r2_2 extends LruCache<Object, Object> {
    public final int kind;

    public r2_2(int maxSize, int kind) {
        super(maxSize);
        this.kind = kind;
    }

    @Override
    protected int sizeOf(Object key, Object value) {
        if (kind == 1 && value instanceof Bitmap) {
            return ((Bitmap) value).getByteCount();
        }
        return 1;
    }
}
