package app.config;

import android.util.Log;

import app.chat.core.MessageConverter;

import data.MessageWrapper;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * The project's lambdas merged under one int kind. As a Function (kinds 12, 14, 15) it turns a sent
 * message's wrapper into its ChatMessage, as MessageMapper does; as a Consumer it takes a request's
 * result (kind 24, enabling push: nothing more to do) or its error (kinds 2, 7); as an Action it is
 * the completion of enabling push (kind 24, nothing more to do); kinds 8, 26 and 27 are only held as
 * values (a settings environment, a lock, the event hub's function).
 */
public final class AsyncFunctionZ implements Consumer<Object>, Function<Object, Object>, Action {
    public final int kind;

    public AsyncFunctionZ(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object wrapper) {
        return MessageConverter.toChatContent(((MessageWrapper) wrapper).message);
    }

    @Override
    public void accept(Object value) {
        if (value instanceof Throwable) {
            Log.w("AsyncFunctionZ", "request " + kind + " failed", (Throwable) value);
        }
    }

    @Override
    public void run() {
    }
}
