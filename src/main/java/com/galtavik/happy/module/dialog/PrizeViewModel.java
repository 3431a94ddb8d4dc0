package com.galtavik.happy.module.dialog;

/**
 * Holds the recharge and draw prize results and the subscriptions that fetch them.
 */
public class PrizeViewModel extends androidx.lifecycle.ViewModel {
    public androidx.lifecycle.b0_2 rechargePrize;
    public subscriptions.Disposable rechargeDisposable = null;
    public subscriptions.Disposable drawDisposable = null;
    public final androidx.lifecycle.b0_2 drawPrize = new androidx.lifecycle.b0_2();

    @Override // androidx.lifecycle.ViewModel
    public final void onCleared() {
        subscriptions.Disposable disposable = this.rechargeDisposable;
        // A null or already-disposed subscription is left alone.
        if (disposable != null && !disposable.isDisposed()) {
            subscriptions.Disposable rechargeSubscription = this.rechargeDisposable;
            rechargeSubscription.getClass();
            disposal.DisposableUtils.dispose(rechargeSubscription);
        }
        subscriptions.Disposable drawSubscription = this.drawDisposable;
        if (drawSubscription != null && !drawSubscription.isDisposed()) {
            subscriptions.Disposable currentDrawSubscription = this.drawDisposable;
            currentDrawSubscription.getClass();
            disposal.DisposableUtils.dispose(currentDrawSubscription);
        }
    }
}
