package app.lifecycle;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * Small shared callbacks with an int kind: 11 completes a message-state write (nothing more to
 * do), 21 handles the update check's error (printed), 23 marks that the gift campaign builds its
 * entries; built with the material downloader it takes the result of the anchor's material
 * prefetch, which the downloader already acted on.
 */
public final class CallbackDispatcher implements Consumer<Object>, Action {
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
}
