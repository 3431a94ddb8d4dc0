/*
 * Turns each tick of an Rx stream into a remaining count for CountdownDialogHelper. Errors and
 * completion have no effect.
 */
package com.galtavik.happy.module.dialog;

public final class CountdownObserver extends io.reactivex.observers.DisposableObserver {
    public final CountdownDialogHelper helper;
    public final long total;

    public CountdownObserver(CountdownDialogHelper countdownDialogHelper, long total) {
        this.helper = countdownDialogHelper;
        this.total = total;
    }

    @Override
    public final void onError(Throwable throwable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onNext(Object obj) {
        // A tick value n shows total − n − 1. For example, with total 5, n = 0 shows 4 and n = 4
        // shows 0.
        this.helper.updateCountdownText(this.total - ((Long) obj).longValue() - 1L);
    }
}
