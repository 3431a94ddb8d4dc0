package com.galtavik.happy.utility;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves bitmaps to files.
 */
public final class BitmapUtils {
    private BitmapUtils() {}

    /** Writes bitmap to path (its folder made when missing) in format at full quality; false when it could not be written. */
    public static boolean saveBitmap(String path, Bitmap bitmap, Bitmap.CompressFormat format) {
        new File(path).getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(path)) {
            return bitmap.compress(format, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
