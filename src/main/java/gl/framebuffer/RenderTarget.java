/*
 * Something that can become the destination of the GL draws that follow.
 */
package gl.framebuffer;

public interface RenderTarget {
    void makeCurrent();
}
