package gl;

/** What a GlThread draws with: told when its GL context is ready, when the surface size changes, and asked to draw a frame (true when something was drawn, so the buffers are swapped). */
public interface GlRenderer {
    void onGlReady();

    void onSizeChanged(int width, int height);

    boolean drawFrame();
}
