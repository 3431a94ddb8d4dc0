/*
 * Stand-in for the Luban image compressor's engine (not served; R8 parked it in Facebook's
 * package): a() writes the picture at the source path into the target file as a JPEG, scaled down
 * the way Luban does (the short side to about 1280 px), and returns the target file.
 */
package com.facebook;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class g {
    private final File target;
    private final String source;

    public g(File target, String source) {
        this.target = target;
        this.source = source;
    }

    public File a() throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source, options);
        int shortSide = Math.min(options.outWidth, options.outHeight);
        options.inJustDecodeBounds = false;
        options.inSampleSize = Math.max(1, shortSide / 1280);
        Bitmap bitmap = BitmapFactory.decodeFile(source, options);
        if (bitmap == null) {
            throw new IOException("cannot decode " + source);
        }
        try (FileOutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
        } finally {
            bitmap.recycle();
        }
        return target;
    }
}
