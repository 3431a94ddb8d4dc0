package callbacks;

import com.galtavik.happy.module.chat.content.MiAbsMessageFragment;

import io.reactivex.functions.Consumer;

/**
 * Error end of the chat streams: kind 8, the chat screen's history load (the list may load again
 * on the next scroll); any other kind, the incoming-message stream (logged).
 */
public final class ErrorCallback implements Consumer<Throwable> {
    public final Object target;
    public final int kind;

    public ErrorCallback(int kind) {
        this(null, kind);
    }

    public ErrorCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        error.printStackTrace();
        if (kind == 8) {
            MiAbsMessageFragment fragment = (MiAbsMessageFragment) target;
            if (fragment.scrollListener != null) {
                fragment.scrollListener.loading = false;
            }
        }
    }
}
