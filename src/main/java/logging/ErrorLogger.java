package logging;

import android.util.Log;

import io.reactivex.functions.Consumer;

/** Logs what went wrong: as the error end of a subscription, or a message of its own. */
public final class ErrorLogger implements Consumer<Throwable> {
    public final int kind;

    public ErrorLogger(int kind) {
        this.kind = kind;
    }

    public static void log(String message) {
        Log.e("ErrorLogger", message);
    }

    @Override
    public void accept(Throwable error) {
        Log.e("ErrorLogger", "subscription " + kind + " failed", error);
    }
}
