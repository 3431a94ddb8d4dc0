/*
 * Runs GL work on a single looper thread: the public methods may be called from any thread and
 * only post messages or runnables, which handleMessage then carries out in order on this thread.
 * The surface and state are shared across threads under this object's lock, and notifyAll wakes
 * any waiters when an attach completes and when the thread quits. EGL init is queued first, so it
 * runs before any later message.
 */
package gl;

import android.opengl.EGLContext;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import app.gamecenter.ErrorInfo;

/**
 * A render thread with its own EGL context (eglCore). state: 0 no surface, 1 attaching a surface,
 * 2 ready to draw, 3 surface detached, 5 stopped. Messages: 1 attach, 2 size, 3 detach, 4 draw.
 * The first attached surface makes the renderer's GL objects (onGlReady); each draw that reports
 * a frame swaps the buffers.
 */
public final class GlThread extends HandlerThread implements Handler.Callback {
    public final ErrorInfo log = new ErrorInfo(GlThread.class.getSimpleName());
    public final EglCore eglCore;
    public GlRenderer renderer;
    public volatile int state;
    public Object surface;
    public final Handler handler;
    public boolean glReady;

    public GlThread(EGLContext sharedContext, int flags) {
        super("GlThread");
        this.eglCore = new EglCore(sharedContext, flags);
        // The thread must be started before getLooper(), which blocks until the looper exists.
        start();
        this.handler = new Handler(getLooper(), this);
        this.handler.post(eglCore::init);
    }

    public void attachSurface(Object surface) {
        synchronized (this) {
            this.surface = surface;
            this.state = 1;
        }
        handler.sendEmptyMessage(1);
    }

    public void onSurfaceChanged(int width, int height) {
        handler.obtainMessage(2, width, height).sendToTarget();
    }

    public void post(Runnable runnable) {
        handler.post(runnable);
    }

    public void requestRender() {
        // Keeps at most one pending draw, so many requests between frames yield a single
        // drawFrame.
        if (!handler.hasMessages(4)) {
            handler.sendEmptyMessage(4);
        }
    }

    @Override
    public boolean quitSafely() {
        synchronized (this) {
            state = 5;
            notifyAll();
        }
        // Queued behind pending messages; quitSafely lets them run before the looper ends, so EGL
        // is released last.
        handler.post(eglCore::release);
        return super.quitSafely();
    }

    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case 1: {
                Object window;
                synchronized (this) {
                    window = surface;
                }
                if (window != null) {
                    eglCore.createWindowSurface(window);
                    // glReady makes onGlReady run only on the first surface, not on later
                    // re-attaches.
                    if (!glReady && renderer != null) {
                        glReady = true;
                        renderer.onGlReady();
                    }
                }
                synchronized (this) {
                    // Only state 1 is promoted, so a quit (state 5) that arrived meanwhile is not
                    // overwritten.
                    if (state == 1) {
                        state = 2;
                    }
                    notifyAll();
                }
                return true;
            }
            case 2:
                if (renderer != null) {
                    renderer.onSizeChanged(message.arg1, message.arg2);
                }
                requestRender();
                return true;
            case 3:
                eglCore.releaseSurface();
                return true;
            case 4:
                // state is volatile, so no lock is needed here; a false drawFrame skips the swap.
                if (state == 2 && renderer != null && renderer.drawFrame()) {
                    eglCore.swapBuffers();
                }
                return true;
            default:
                return false;
        }
    }
}
