/*
 * Completable source that finishes when a Maybe finishes. Subscribing wraps the completable
 * observer in a CompletableBridgeObserver (mode 2) and subscribes it to the stored source. The
 * source is cast to Maybe only at subscribe time, so a MaybeSource that is not a Maybe fails with
 * ClassCastException then.
 */
package rx;

import observer.CompletableBridgeObserver;

import io.reactivex.CompletableObserver;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import reactive.ObservableFactory;

public final class ObservableSubscribeOn extends ObservableFactory {
    public final MaybeSource scheduler;

    public ObservableSubscribeOn(MaybeSource scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(CompletableObserver observer) {
        CompletableBridgeObserver bridgeObserver = new CompletableBridgeObserver(observer, 2);
        ((Maybe)this.scheduler).subscribe(bridgeObserver);
    }
}
