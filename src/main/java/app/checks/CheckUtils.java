/*
 * Holds static argument checks and shared RxJava default functions. The constants alias the
 * library's empty action and its missing-error consumer, so each field here refers to one of those
 * two shared instances.
 */
package app.checks;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;

public abstract class CheckUtils implements Action {
    /** The subscribe defaults: no completion action, and an error with no handler. */
    public static final Action EMPTY_ACTION = Functions.EMPTY_ACTION;
    public static final Consumer<Throwable> ON_ERROR_MISSING = Functions.ON_ERROR_MISSING;
    /**
     * These four names are aliases: two share the empty action and two share the missing-error
     * consumer.
     */
    public static final Action vectorFactory = EMPTY_ACTION;
    public static final Action notificationFactory = EMPTY_ACTION;
    public static final Consumer<Throwable> collectionFactory = ON_ERROR_MISSING;
    public static final Consumer<Throwable> defaultRetryPredicate = ON_ERROR_MISSING;

    /**
     * Returns obj unchanged, or throws NullPointerException carrying message when obj is null.
     */
    public static <T> T requireNonNull(T obj, String message) {
        return ObjectHelper.requireNonNull(obj, message);
    }

    public static void checkNotNullArgument(Object obj, String str) {
        if (obj == null) {
            throw new NullPointerException(str);
        }
    }

    /**
     * Zero and negatives fail: checkPositive(0, "count") throws with "count > 0 required but it
     * was 0".
     */
    public static void checkPositive(int value, String str) {
        if (value > 0) {
            return;
        }
        throw new IllegalArgumentException(str + " > 0 required but it was " + value);
    }
}
