/*
 * EGL setup and teardown, in a fixed order. init picks the display, config and context.
 * createWindowSurface then makes a surface for a window and binds it current on the calling
 * thread. swapBuffers presents frames, and releaseSurface or release undo the setup.
 */
package gl;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;

/**
 * One EGL display, context (GLES 2, shared with sharedContext when given) and window surface.
 * Flag 1 asks for a config an encoder's input surface can take (recordable).
 */
public final class EglCore {
    public EGLDisplay display = EGL14.EGL_NO_DISPLAY;
    public EGLContext context = EGL14.EGL_NO_CONTEXT;
    public EGLSurface surface = EGL14.EGL_NO_SURFACE;
    public EGLConfig config;
    public final EGLContext sharedContext;
    public final int flags;

    public EglCore(EGLContext sharedContext, int flags) {
        this.sharedContext = sharedContext == null ? EGL14.EGL_NO_CONTEXT : sharedContext;
        this.flags = flags;
    }

    public void init() {
        display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        // The version array receives the major number at index 0 and the minor at index 1.
        if (!EGL14.eglInitialize(display, version, 0, version, 1)) {
            throw new IllegalStateException("eglInitialize failed");
        }
        // Both lists ask for RGBA 8888 with GLES 2 rendering. Flag bit 1 adds
        // EGL_RECORDABLE_ANDROID so the surface can feed a video encoder.
        int[] attributes = (flags & 1) != 0
                ? new int[]{EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGLExt.EGL_RECORDABLE_ANDROID, 1, EGL14.EGL_NONE}
                : new int[]{EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL14.EGL_NONE};
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        // Only one config is requested. A false return or zero matches throws here rather than
        // leaving config null for later calls.
        if (!EGL14.eglChooseConfig(display, attributes, 0, configs, 0, 1, count, 0) || count[0] == 0) {
            throw new IllegalStateException("no EGL config");
        }
        config = configs[0];
        context = EGL14.eglCreateContext(display, config, sharedContext,
                new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
        if (context == null || context == EGL14.EGL_NO_CONTEXT) {
            throw new IllegalStateException("eglCreateContext failed");
        }
    }

    public void createWindowSurface(Object window) {
        // Any earlier surface is unbound and destroyed first, so calling again with a new window
        // replaces it without leaking.
        releaseSurface();
        surface = EGL14.eglCreateWindowSurface(display, config, window, new int[]{EGL14.EGL_NONE}, 0);
        EGL14.eglMakeCurrent(display, surface, surface, context);
    }

    public void swapBuffers() {
        if (surface != EGL14.EGL_NO_SURFACE) {
            EGL14.eglSwapBuffers(display, surface);
        }
    }

    public void releaseSurface() {
        if (surface != EGL14.EGL_NO_SURFACE) {
            // A surface that is still current is not freed at once. Making nothing current first
            // lets eglDestroySurface release it now.
            EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            EGL14.eglDestroySurface(display, surface);
            surface = EGL14.EGL_NO_SURFACE;
        }
    }

    public void release() {
        releaseSurface();
        // A display exists only once init has run. The context is destroyed, this thread's EGL
        // state released, and the display terminated.
        if (display != EGL14.EGL_NO_DISPLAY) {
            EGL14.eglDestroyContext(display, context);
            EGL14.eglReleaseThread();
            EGL14.eglTerminate(display);
        }
        // The fields are reset so that a second release does nothing and init can run again.
        display = EGL14.EGL_NO_DISPLAY;
        context = EGL14.EGL_NO_CONTEXT;
    }
}
