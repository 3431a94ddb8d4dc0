/*
 * Wraps an existing texture id and target so it can be passed wherever a GlTexture is expected; it
 * creates nothing, but delete frees the wrapped texture.
 */
package gl.framebuffer;

import gl.util.GlUtils;

public final class OesTexture implements GlTexture {
    public final int textureId;
    public final int type;

    public OesTexture(int textureId) {
        // Defaults the target to the same value GlFrameBuffer uses for its textures.
        this(textureId, 3553);
    }

    public OesTexture(int textureId, int type) {
        this.textureId = textureId;
        this.type = type;
    }

    @Override
    public final int getTextureId() {
        return this.textureId;
    }

    @Override
    public final int getType() {
        return this.type;
    }

    public final void delete() {
        GlUtils.deleteTexture(this.textureId);
    }
}
