/*
 * Static wrappers over hardware-rendering calls used by the blur transformation: positioning a
 * RenderNode at the origin, drawing a frame request synchronously, and wrapping a HardwareBuffer
 * as a Bitmap with a null color space, which Android treats as sRGB.
 */
package app.glide.transform;

import android.graphics.Bitmap;
import android.graphics.HardwareRenderer;
import android.graphics.RenderNode;
import android.hardware.HardwareBuffer;

public abstract class HardwareBitmaps {

    public static void setNodePosition(RenderNode node, int width, int height) {
        node.setPosition(0, 0, width, height);
    }

    public static void renderSync(HardwareRenderer.FrameRenderRequest request) {
        request.syncAndDraw();
    }

    public static Bitmap toBitmap(HardwareBuffer buffer) {
        return Bitmap.wrapHardwareBuffer(buffer, null);
    }
}
