package app.task;

import android.util.Log;

import io.reactivex.functions.Consumer;

/** The error handler of a subscription: logs the error; subclasses handle it themselves. */
public class BaseObserver implements Consumer<Object> {
    public final int kind;

    public BaseObserver(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object error) {
        onError((Throwable) error);
    }

    public void onError(Throwable error) {
        Log.w("BaseObserver", error);
    }
}
