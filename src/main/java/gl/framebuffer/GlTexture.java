/*
 * Exposes a texture's GL id together with the target it is bound with.
 */
package gl.framebuffer;

public interface GlTexture {
    int getTextureId();

    int getType();
}
