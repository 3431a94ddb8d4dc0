/*
 * Holds the recharge and draw prize results that RechargePrizeConsumer and DrawPrizeConsumer
 * publish, plus the Rx subscriptions that produce them. When the owner goes away, onCleared
 * disposes any subscription that is still live, so a late response cannot post into a cleared
 * model.
 */
package com.galtavik.happy.module.dialog;

public class PrizeViewModel extends androidx.lifecycle.ViewModel {
    public androidx.lifecycle.MutableLiveData rechargePrize;
    /**
     * Both subscriptions start as null until a request assigns them. onCleared skips nulls.
     */
    public io.reactivex.disposables.Disposable rechargeDisposable = null;
    public io.reactivex.disposables.Disposable drawDisposable = null;
    public final androidx.lifecycle.MutableLiveData drawPrize = new androidx.lifecycle.MutableLiveData();

    @Override // androidx.lifecycle.ViewModel
    public final void onCleared() {
        io.reactivex.disposables.Disposable disposable = this.rechargeDisposable;
        // A subscription that has already finished or been disposed is skipped. Otherwise it is
        // disposed once.
        if (disposable != null && !disposable.isDisposed()) {
            io.reactivex.disposables.Disposable rechargeSubscription = this.rechargeDisposable;
            rechargeSubscription.getClass();
            rechargeSubscription.dispose();
        }
        io.reactivex.disposables.Disposable drawSubscription = this.drawDisposable;
        if (drawSubscription != null && !drawSubscription.isDisposed()) {
            io.reactivex.disposables.Disposable currentDrawSubscription = this.drawDisposable;
            currentDrawSubscription.getClass();
            currentDrawSubscription.dispose();
        }
    }
}
