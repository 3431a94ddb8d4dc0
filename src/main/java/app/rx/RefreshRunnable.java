package app.rx;

import app.account2.SessionManager;

/**
 * The project's runnables merged under one int kind. Kind 2 is the session's periodic refresh:
 * main info is fetched again, and its load schedules the next run after its ttl.
 */
public final class RefreshRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public RefreshRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((SessionManager) target).fetchMainInfo(null);
    }
}
