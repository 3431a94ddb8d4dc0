package rx;

import disposable.RequestHandle;

import reactive.CompletableObserver;
import reactive.MaybeObserver;

import util.DisposableUtils;

/**
 * Turns every terminal signal into completion or error. Both modes behave the same in every
 * method.
 */
public final class SwitchableObserver implements CompletableObserver, RequestHandle, MaybeObserver {
    public final MaybeObserver downstream;
    public RequestHandle upstream;
    public final int mode;

    public SwitchableObserver(MaybeObserver downstream, int mode) {
        this.mode = mode;
        this.downstream = downstream;
    }

    /**
     * onSubscribe must come first; until then upstream is null, and dispose or isDisposed throws
     * NullPointerException.
     */
    @Override
    public final void dispose() {
        switch (this.mode) {
            case 0:
                this.upstream.dispose();
                // The original handle is replaced with DISPOSED once disposed, so it is not held
                // afterwards.
                this.upstream = DisposableUtils.DISPOSED;
                return;
            default:
                this.upstream.dispose();
                this.upstream = DisposableUtils.DISPOSED;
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
                // Terminal signals release the upstream handle before downstream runs.
                this.upstream = DisposableUtils.DISPOSED;
                this.downstream.onComplete();
                return;
            default:
                this.upstream = DisposableUtils.DISPOSED;
                this.downstream.onComplete();
                return;
        }
    }

    @Override
    public final void onError(Throwable th) {
        switch (this.mode) {
            case 0:
                this.upstream = DisposableUtils.DISPOSED;
                this.downstream.onError(th);
                return;
            default:
                this.upstream = DisposableUtils.DISPOSED;
                this.downstream.onError(th);
                return;
        }
    }

    @Override
    public final void onSubscribe(RequestHandle requestHandle) {
        switch (this.mode) {
            case 0:
                // If validate rejects the new handle, upstream keeps its value and downstream is
                // not notified.
                if (DisposableUtils.validate(this.upstream, requestHandle)) {
                    this.upstream = requestHandle;
                    this.downstream.onSubscribe(this);
                    return;
                }
                return;
            default:
                if (DisposableUtils.validate(this.upstream, requestHandle)) {
                    this.upstream = requestHandle;
                    this.downstream.onSubscribe(this);
                    return;
                }
                return;
        }
    }

    /**
     * The value is dropped. onSuccess("x") reaches downstream only as onComplete.
     */
    @Override
    public void onSuccess(Object obj) {
        this.upstream = DisposableUtils.DISPOSED;
        this.downstream.onComplete();
    }
}
