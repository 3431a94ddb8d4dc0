/*
 * Receives the reward interval ticks, turns each elapsed count into seconds left for the manager's
 * listeners, and stops the countdown on completion.
 */
package com.galtavik.happy.module.billing.util;

public final class CountDownObserver extends io.reactivex.observers.DisposableObserver<Object> {

    public final BillingCountDownManager manager;
    public final int totalSeconds;

    public CountDownObserver(BillingCountDownManager manager, int totalSeconds) {
        super();
        this.manager = manager;
        this.totalSeconds = totalSeconds;
    }

    @Override
    public void onComplete() {
        manager.stopCountDown();
    }

    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onNext(Object obj) {
        Long elapsed = (Long) obj;
        // With totalSeconds 60, elapsed 0 gives 59 and the last value, 59, gives 0.
        int remaining = (int) (((long) this.totalSeconds) - elapsed - 1L);
        for (CountDownListener listener : manager.listeners) {
            if (listener != null) {
                listener.onTime(remaining);
            }
        }
    }
}
