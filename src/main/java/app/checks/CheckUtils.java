package app.checks;

import androidx.emoji2.text.n_2;

import app.config.ActionDispatcher;
import app.config.AsyncFunctionU;
import app.config.AsyncFunctionZ;

import functions.Action;

import app.lifecycle.CallbackDispatcher;

public abstract class CheckUtils implements Action {
    public static final AsyncFunctionU pairFactory = new AsyncFunctionU(3);
    public static final n_2 stringFactory = new n_2(3);
    public static final ActionDispatcher vectorFactory = new ActionDispatcher(3);
    public static final AsyncFunctionZ bitFactory = new AsyncFunctionZ(3);
    public static final CallbackDispatcher collectionFactory = new CallbackDispatcher(3);
    public static final ActionDispatcher lazyFactory = new ActionDispatcher(4);

    /**
     * str becomes the NullPointerException message.
     */
    public static void checkNotNullArgument(Object obj, String str) {
        if (obj == null) {
            throw new NullPointerException(str);
        }
    }

    /**
     * Zero and negatives throw. With str "count" and value 0, the message reads "count > 0
     * required but it was 0".
     */
    public static void checkPositive(int value, String str) {
        if (value > 0) {
            return;
        }
        throw new IllegalArgumentException(str + " > 0 required but it was " + value);
    }
}
