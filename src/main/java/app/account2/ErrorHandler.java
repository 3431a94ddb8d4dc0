/*
 * Turns a failed request into a normal result. It hands the session's stored main info to
 * onMainInfoLoaded with the same callback, so a caller gets the previous data instead of an error.
 */
package app.account2;

import com.galtavik.happy.utility.ResultCallback;

import app.task.BaseObserver;

public final class ErrorHandler extends BaseObserver {
    public final ResultCallback callback;
    public final SessionManager account;

    public ErrorHandler(SessionManager sessionManager, ResultCallback resultCallback) {
        super(3);
        this.account = sessionManager;
        this.callback = resultCallback;
    }

    @Override
    public final void accept(Object obj) {
        // Any item that is not a Throwable fails this cast.
        onError((Throwable) obj);
    }

    @Override
    public final void onError(Throwable th) {
        SessionManager sessionManager = this.account;
        SessionManager.onMainInfoLoaded(sessionManager, sessionManager.getMainInfo(), this.callback);
    }
}
