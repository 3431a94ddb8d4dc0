package app.camera;

import android.graphics.Bitmap;

/**
 * Receives bitmaps read back from the rendered preview framebuffer.
 */
public interface BitmapCallback {
    // Receives a frame captured from the preview.
    void onBitmapCaptured(Bitmap bitmap);
}
