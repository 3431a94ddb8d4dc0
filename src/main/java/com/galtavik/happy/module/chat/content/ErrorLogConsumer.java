/*
 * Handles errors from reactive chains in a way chosen by a type number fixed at construction.
 * Types 0 to 2 call getMessage and discard it, and 3 to 5 do nothing. Type 6 goes through onError,
 * and any other value prints the stack trace.
 */
package com.galtavik.happy.module.chat.content;

import app.account2.SessionManager;
import app.task.BaseObserver;

public final class ErrorLogConsumer extends BaseObserver {

    public final int type;

    public ErrorLogConsumer(int type) {
        super(3);
        this.type = type;
    }

    /**
     * The session manager is not kept. Type is always 7, which takes the default branch and prints
     * the stack trace.
     */
    public ErrorLogConsumer(SessionManager sessionManager) {
        super(3);
        this.type = 7;
    }

    private void onErrorIgnored(Throwable throwable) {

    }

    private void onErrorQuietly(Throwable throwable) {

    }

    private void onErrorSilently(Throwable throwable) {

    }

    @Override
    public final void accept(Object t) {
        // The cast requires every delivered value to be a Throwable; anything else throws
        // ClassCastException.
        Throwable error = (Throwable) t;
        switch (type) {
            case 0:
                error.getMessage();
                break;
            case 1:
                error.getMessage();
                break;
            case 2:
                error.getMessage();
                break;
            case 3:
            case 4:
            case 5:
                break;
            case 6:
                // Type 6 is routed through onError so both entry points share that branch's
                // handling.
                onError(error);
                break;
            default:
                error.printStackTrace();
                break;
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        switch (type) {
            case 0:
                throwable.getMessage();
                break;
            case 1:
                throwable.getMessage();
                break;
            case 2:
                throwable.getMessage();
                break;
            case 3:
            case 4:
            case 5:
                break;
            case 6:
                if ("requestDeductionInvite-->onError:" + throwable != null) {
                    throwable.getMessage();
                }
                break;
            default:
                throwable.printStackTrace();
        }
    }
}
