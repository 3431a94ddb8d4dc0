package gl.util;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import app.gamecenter.ErrorInfo;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/** GL helpers of the filter pipeline: quad coordinates, textures and read-back. */
public final class GlUtils {
    public static final ErrorInfo logger = new ErrorInfo("GlUtils");
    public static final ErrorInfo log = logger;

    /** Full-screen quad as a triangle strip: bottom-left, bottom-right, top-left, top-right. */
    public static final float[] VERTEX_COORDS = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};
    public static final float[] TEXTURE_COORDS = {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f};

    private GlUtils() {
    }

    /** Texture coordinates for a frame rotated by rotation degrees, optionally flipped. */
    public static float[] textureCoordinates(int rotation, boolean flipHorizontal, boolean flipVertical) {
        float[] coords;
        switch (((rotation % 360) + 360) % 360) {
            case 90:
                coords = new float[] {1f, 0f, 1f, 1f, 0f, 0f, 0f, 1f};
                break;
            case 180:
                coords = new float[] {1f, 1f, 0f, 1f, 1f, 0f, 0f, 0f};
                break;
            case 270:
                coords = new float[] {0f, 1f, 0f, 0f, 1f, 1f, 1f, 0f};
                break;
            default:
                coords = TEXTURE_COORDS.clone();
        }
        for (int i = 0; i < coords.length; i += 2) {
            if (flipHorizontal) {
                coords[i] = 1f - coords[i];
            }
            if (flipVertical) {
                coords[i + 1] = 1f - coords[i + 1];
            }
        }
        return coords;
    }

    /** Moves a 0/1 texture coordinate inwards by crop (0 stays 0 + crop, 1 becomes 1 - crop). */
    public static float cropCoordinate(float coordinate, float crop) {
        return coordinate == 0f ? crop : 1f - crop;
    }

    /** Uploads bitmap into a new 2D texture and returns its id. */
    public static int loadBitmap(Bitmap bitmap) {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0]);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        return textures[0];
    }

    public static void deleteTexture(int textureId) {
        if (textureId != 0) {
            GLES20.glDeleteTextures(1, new int[] {textureId}, 0);
        }
    }

    /**
     * Reads width x height RGBA pixels of the bound framebuffer (or of textureId attached to a
     * temporary one when it is a texture id) into a bitmap.
     */
    public static Bitmap readBitmap(int textureId, int width, int height, FloatBuffer buffer) {
        int[] framebuffer = null;
        if (textureId > 0) {
            framebuffer = new int[1];
            GLES20.glGenFramebuffers(1, framebuffer, 0);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffer[0]);
            GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, textureId, 0);
        }
        ByteBuffer pixels = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.nativeOrder());
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixels);
        if (framebuffer != null) {
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            GLES20.glDeleteFramebuffers(1, framebuffer, 0);
        }
        pixels.rewind();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.copyPixelsFromBuffer(pixels);
        return bitmap;
    }
}
