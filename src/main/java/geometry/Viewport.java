/*
 * Makes the window surface current for drawing and limits GL to this rectangle. x and y start at
 * 0, so the constructor's size is measured from GL's lower-left origin.
 */
package geometry;

import android.opengl.GLES20;

import gl.framebuffer.RenderTarget;

/** A rectangle of the window surface (framebuffer 0) to draw into. */
public final class Viewport implements RenderTarget {
    public int x;
    public int y;
    public int width;
    public int height;

    public Viewport(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void makeCurrent() {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glViewport(x, y, width, height);
    }
}
