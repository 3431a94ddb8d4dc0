package app.config;

import android.util.Log;

import app.chat.core.MessageConverter;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import data.MessageWrapper;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * The project's lambdas merged under one int kind. As a Function (kinds 12 to 15) it turns a sent
 * message's wrapper into its ChatMessage, as MessageMapper does; as a Consumer (kinds 18, 24) it
 * takes a failed request's error; as a Continuation (kind 6) it logs a failed task; kind 7 is only
 * a marker value.
 */
public final class AsyncFunctionU implements Consumer<Object>, Function<Object, Object>, Continuation<Object, Object> {
    public final int kind;

    public AsyncFunctionU(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object wrapper) {
        return MessageConverter.toChatContent(((MessageWrapper) wrapper).message);
    }

    @Override
    public void accept(Object error) {
        Log.w("AsyncFunctionU", "request " + kind + " failed", (Throwable) error);
    }

    @Override
    public Object then(Task<Object> task) {
        if (!task.isSuccessful()) {
            Log.e("AsyncFunctionU", "task failed", task.getException());
        }
        return null;
    }
}
