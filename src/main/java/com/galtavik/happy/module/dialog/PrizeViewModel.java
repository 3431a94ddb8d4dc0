package com.galtavik.happy.module.dialog;

/**
 * Holds the recharge and draw prize results and the subscriptions that fetch them.
 */
public class PrizeViewModel extends androidx.lifecycle.ViewModel {
    public androidx.lifecycle.b0_2 rechargePrize;
    public io.reactivex.disposables.Disposable rechargeDisposable = null;
    public io.reactivex.disposables.Disposable drawDisposable = null;
    public final androidx.lifecycle.b0_2 drawPrize = new androidx.lifecycle.b0_2();

    @Override // androidx.lifecycle.ViewModel
    public final void onCleared() {
        io.reactivex.disposables.Disposable disposable = this.rechargeDisposable;
        // A null or already-disposed subscription is left alone.
        if (disposable != null && !disposable.isDisposed()) {
            io.reactivex.disposables.Disposable rechargeSubscription = this.rechargeDisposable;
            rechargeSubscription.getClass();
            io.reactivex.internal.disposables.DisposableHelper.dispose(rechargeSubscription);
        }
        io.reactivex.disposables.Disposable drawSubscription = this.drawDisposable;
        if (drawSubscription != null && !drawSubscription.isDisposed()) {
            io.reactivex.disposables.Disposable currentDrawSubscription = this.drawDisposable;
            currentDrawSubscription.getClass();
            io.reactivex.internal.disposables.DisposableHelper.dispose(currentDrawSubscription);
        }
    }
}
