/*
 * Binds a texture to a sampler uniform for a draw. bind makes texture unit `unit` active, binds
 * the texture there and sets the uniform to that unit index. unbind clears the unit again.
 */
package shader;

import android.opengl.GLES20;

import gl.framebuffer.GlTexture;

/** A sampler uniform: binds its texture value to texture unit `unit`. */
public final class TextureParam extends ShaderVariable {
    public int unit;

    @Override
    public void bind() {
        GlTexture texture = (GlTexture) value;
        if (texture != null) {
            // GL_TEXTURE0 + unit picks the unit: unit 2 gives GL_TEXTURE2. The uniform then gets
            // the plain index 2.
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + unit);
            GLES20.glBindTexture(texture.getType(), texture.getTextureId());
            GLES20.glUniform1i(location, unit);
        }
    }

    @Override
    public void unbind() {
        GlTexture texture = (GlTexture) value;
        if (texture != null) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + unit);
            GLES20.glBindTexture(texture.getType(), 0);
        }
    }
}
