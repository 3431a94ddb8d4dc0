/*
 * Runs two steps in sequence for one downstream MaybeObserver. It observes the first step as a
 * completable. When that completes, it subscribes the stored Maybe with a RelayObserver aimed at
 * the same downstream. An error from the first step goes straight downstream, and the second step
 * is never subscribed. The inherited AtomicReference holds the first step's disposable, which
 * dispose and isDisposed act on.
 */
package rx;

import io.reactivex.disposables.Disposable;

import events.RelayObserver;

import io.reactivex.CompletableObserver;
import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;

import util.DisposableUtils;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Wraps the actual observer and keeps the upstream handle that
 * can be cancelled.
 */
public final class SubscribeOnObserver extends AtomicReference<Disposable> implements CompletableObserver, Disposable {

	private static final long serialVersionUID = 703409937383992161L;

	/**
	 * Receives onSubscribe once, then the second step's result or the first step's error.
	 */
	public final MaybeObserver downstream;

	public final MaybeSource scheduler;

	public SubscribeOnObserver(MaybeObserver downstream, MaybeSource scheduler) {
		this.downstream = downstream;
		this.scheduler = scheduler;
	}

	@Override
	public final void dispose() {
		DisposableUtils.dispose(this);
	}

	@Override
	public final boolean isDisposed() {
		return DisposableUtils.isDisposed(get());
	}

	@Override
	public final void onComplete() {
		RelayObserver relayObserver = new RelayObserver(this, downstream, 20, false);
		((Maybe) scheduler).subscribe(relayObserver);
	}

	@Override
	public final void onError(Throwable t) {
		downstream.onError(t);
	}

	@Override
	public final void onSubscribe(Disposable s) {
		// setOnce accepts only the first disposable, so downstream is told about subscription at
		// most once.
		if (DisposableUtils.setOnce(this, s)) {
			downstream.onSubscribe(this);
		}
	}

}
