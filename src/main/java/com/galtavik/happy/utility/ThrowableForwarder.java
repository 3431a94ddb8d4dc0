/*
 * Turns each value a BaseObserver receives into a failure result for a ResultCallback. accept
 * casts the value to Throwable and hands it to handleError, which reports the failure as
 * onResult(null), so the callback sees no error details. mode is fixed at construction and only
 * decides whether a null callback is tolerated.
 */
package com.galtavik.happy.utility;

import app.task.BaseObserver;

public final class ThrowableForwarder extends BaseObserver {
    public final int mode;
    public final ResultCallback callback;

    public ThrowableForwarder(ResultCallback callback, int mode) {
        super(3);
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void accept(Object o) {
        switch (mode) {
            case 0:
                // The cast throws ClassCastException if a value that is not a Throwable arrives,
                // whatever the mode.
                handleError((Throwable) o);
                return;
            case 1:
                handleError((Throwable) o);
                return;
            default:
                handleError((Throwable) o);
                return;
        }
    }

    public final void handleError(Throwable throwable) {
        switch (mode) {
            case 0:
                {
                    // Modes 0 and 1 behave identically: with a null callback nothing is reported
                    // and the error is simply dropped.
                    ResultCallback callback = this.callback;
                    if (callback != null) {
                        callback.onResult(null);
                    }
                    return;
                }
            case 1:
                {
                    ResultCallback callback = this.callback;
                    if (callback != null) {
                        callback.onResult(null);
                    }
                    return;
                }
            default:
                // Any mode other than 0 or 1 requires a non-null callback, or this call throws
                // NullPointerException.
                this.callback.onResult(null);
                return;
        }
    }
}
