/*
 * Runs a Completable and, once it completes, subscribes the same observer to a follow-up
 * ObservableSource, forwarding its items, errors and completion downstream. SourceObservable mode
 * 0 creates it, hands it to the downstream as the Disposable, and then subscribes it to the
 * Completable.
 */
package app.rx;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.CompletableObserver;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class ChainedObserver extends AtomicReference<Disposable> implements Observer, CompletableObserver, Disposable {
    private static final long serialVersionUID = -8948264376121066672L;
    public final Observer downstream;
    public ObservableSource fallback;

    public ChainedObserver(Observer downstream, ObservableSource fallback) {
        super();
        this.fallback = fallback;
        this.downstream = downstream;
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed(this.get());
    }

    @Override
    public final void onComplete() {
        // fallback is cleared before resubscribing, so the follow-up source's own completion goes
        // downstream instead of starting it again.
        ObservableSource next = this.fallback;
        if (next == null) {
            this.downstream.onComplete();
            return;
        }
        this.fallback = null;
        next.subscribe(this);
    }

    @Override
    public final void onError(Throwable throwable) {
        this.downstream.onError(throwable);
    }

    @Override
    public final void onNext(Object value) {
        this.downstream.onNext(value);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // replace swaps in the follow-up's Disposable without disposing the finished Completable's
        // one, so dispose reaches the current upstream.
        DisposableHelper.replace(this, disposable);
    }
}
