package app.callback;

import com.galtavik.happy.utility.ResultCallback;

import io.reactivex.functions.Consumer;

/**
 * Hands a request's result to a ResultCallback (kind 1: the purchase verification answer); its
 * error partner is ThrowableForwarder.
 */
public final class ResultForwarder implements Consumer<Object> {
    public final ResultCallback callback;
    public final int kind;

    public ResultForwarder(ResultCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void accept(Object result) {
        if (callback != null) {
            callback.onResult(result);
        }
    }
}
