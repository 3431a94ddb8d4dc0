package app.lifecycle;

import android.opengl.GLES20;

import gl.GlRenderer;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * Small shared callbacks with an int kind: 11 completes a message-state write (nothing more to
 * do), 21 handles the update check's error (printed), 23 marks that the gift campaign builds its
 * entries; built with the material downloader it takes the result of the anchor's material
 * prefetch, which the downloader already acted on. 26 is the camera recorder's encoder GlThread
 * renderer: the encoder draws with the preview's shared GL programs, and its frames are drawn by
 * the posted MultiTaskRunnable kind 10, which swaps itself, so drawFrame draws nothing.
 */
public final class CallbackDispatcher implements Consumer<Object>, Action, GlRenderer {
    public final int kind;
    public final Object target;

    public CallbackDispatcher(int kind) {
        this.kind = kind;
        this.target = null;
    }

    public CallbackDispatcher(Object target) {
        this.kind = -1;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        if (value instanceof Throwable) {
            ((Throwable) value).printStackTrace();
        }
    }

    @Override
    public void run() {
    }

    @Override
    public void onGlReady() {
    }

    @Override
    public void onSizeChanged(int width, int height) {
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public boolean drawFrame() {
        return false;
    }
}
