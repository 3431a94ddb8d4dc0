/*
 * Creates a framebuffer with a texture of the given size attached, so the same object can be drawn
 * into as a RenderTarget and sampled as a GlTexture. FramebufferPool reads the filters set and
 * treats a buffer as free only while it is empty. The constructor makes the GL objects and only
 * delete frees them, and both need the owning thread's GL context current.
 */
package gl.framebuffer;

import android.opengl.GLES20;

import java.util.HashSet;

import app.gl.filter.GlFilter;

import gl.util.GlUtils;

public final class GlFrameBuffer implements GlTexture, RenderTarget {
    public final HashSet<GlFilter> filters = new HashSet();
    public final int width;
    public final int height;
    public final int frameBufferId;
    public final int textureId;
    public final int textureTarget;

    public GlFrameBuffer(int width, int height) {
        this.width = width;
        this.height = height;
        // The same target value is used for every texture bind below and is returned by getType.
        this.textureTarget = 3553;
        int[] idArray = new int[1];
        GLES20.glGenFramebuffers(1, idArray, 0);
        this.frameBufferId = idArray[0];
        idArray = new int[1];
        GLES20.glGenTextures(1, idArray, 0);
        this.textureId = idArray[0];
        GLES20.glBindTexture(3553, this.textureId);
        // Allocates width by height storage with a null pixel pointer, so the contents are
        // undefined until something renders into the buffer.
        GLES20.glTexImage2D(3553, 0, 6408, width, height, 0, 6408, 5121, null);
        GLES20.glTexParameterf(3553, 10240, 9729.0F);
        GLES20.glTexParameterf(3553, 10241, 9729.0F);
        GLES20.glTexParameterf(3553, 10242, 33071.0F);
        GLES20.glTexParameterf(3553, 10243, 33071.0F);
        GLES20.glBindFramebuffer(36160, this.frameBufferId);
        // Attaches the texture to the framebuffer; this needs both to be bound, which is why the
        // binds above come first.
        GLES20.glFramebufferTexture2D(36160, 36064, 3553, this.textureId, 0);
        // Both bindings are reset to 0 so later GL calls made elsewhere do not affect this buffer.
        GLES20.glBindTexture(3553, 0);
        GLES20.glBindFramebuffer(36160, 0);
    }

    @Override
    public final int getTextureId() {
        return this.textureId;
    }

    @Override
    public final void makeCurrent() {
        // The viewport is set to this buffer's size before binding, so draws cover all of it and
        // not the previous target's area.
        GLES20.glViewport(0, 0, this.width, this.height);
        GLES20.glBindFramebuffer(36160, this.frameBufferId);
    }

    @Override
    public final int getType() {
        return this.textureTarget;
    }

    /**
     * The texture is always deleted; the framebuffer is deleted only if its id is nonzero and GL
     * still recognises it, and otherwise a warning is logged.
     */
    public final void delete() {
        GlUtils.deleteTexture(this.textureId);
        if (this.frameBufferId != 0 && GLES20.glIsFramebuffer(this.frameBufferId)) {
            int[] idArray = new int[]{this.frameBufferId};
            GLES20.glDeleteFramebuffers(1, idArray, 0);
        } else {
            GlUtils.logger.logWarning("delete illegal framebuffer:" + this.frameBufferId);
        }

    }
}
