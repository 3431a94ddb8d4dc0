/*
 * Observer that passes a source's terminal signals to a MaybeObserver and gives the downstream
 * itself as the handle for cancelling the upstream. In every method both modes run the same code.
 * onSuccess drops the value and signals onComplete, so a successful Maybe reaches the downstream
 * as an empty completion. After any terminal event, upstream is set to DISPOSED, so a later
 * dispose acts on that marker rather than on the finished source.
 */
package rx;

import io.reactivex.disposables.Disposable;

import io.reactivex.CompletableObserver;
import io.reactivex.MaybeObserver;

import io.reactivex.internal.disposables.DisposableHelper;

public final class SwitchableObserver implements CompletableObserver, Disposable, MaybeObserver {
    public final MaybeObserver downstream;
    /**
     * Null until onSubscribe; calling dispose or isDisposed before then throws
     * NullPointerException.
     */
    public Disposable upstream;
    public final int mode;

    public SwitchableObserver(MaybeObserver downstream, int mode) {
        this.mode = mode;
        this.downstream = downstream;
    }

    @Override
    public final void dispose() {
        switch (this.mode) {
            case 0:
                // The real upstream is disposed first, then replaced by the marker so it is not
                // held after cancellation.
                this.upstream.dispose();
                this.upstream = DisposableHelper.DISPOSED;
                return;
            default:
                this.upstream.dispose();
                this.upstream = DisposableHelper.DISPOSED;
                return;
        }
    }

    @Override
    public final boolean isDisposed() {
        switch (this.mode) {
            case 0:
                return this.upstream.isDisposed();
            default:
                return this.upstream.isDisposed();
        }
    }

    @Override
    public final void onComplete() {
        switch (this.mode) {
            case 0:
                this.upstream = DisposableHelper.DISPOSED;
                this.downstream.onComplete();
                return;
            default:
                this.upstream = DisposableHelper.DISPOSED;
                this.downstream.onComplete();
                return;
        }
    }

    @Override
    public final void onError(Throwable th) {
        switch (this.mode) {
            case 0:
                this.upstream = DisposableHelper.DISPOSED;
                this.downstream.onError(th);
                return;
            default:
                this.upstream = DisposableHelper.DISPOSED;
                this.downstream.onError(th);
                return;
        }
    }

    @Override
    public final void onSubscribe(Disposable requestHandle) {
        switch (this.mode) {
            case 0:
                // validate lets only the first disposable through; a second one is disposed and
                // rejected, so downstream sees onSubscribe once.
                if (DisposableHelper.validate(this.upstream, requestHandle)) {
                    this.upstream = requestHandle;
                    this.downstream.onSubscribe(this);
                    return;
                }
                return;
            default:
                if (DisposableHelper.validate(this.upstream, requestHandle)) {
                    this.upstream = requestHandle;
                    this.downstream.onSubscribe(this);
                    return;
                }
                return;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // The value is discarded: a Maybe emitting 5 reaches the downstream as onComplete with no
        // value.
        this.upstream = DisposableHelper.DISPOSED;
        this.downstream.onComplete();
    }
}
