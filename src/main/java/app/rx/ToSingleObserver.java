/*
 * SingleObserver adapter that can sit under a Single, Maybe or Completable source. Mode 0 is built
 * with a downstream and keeps it for its whole life. Mode 1 is built without one, so downstream
 * must be assigned through the public field before onSubscribe, or that call fails.
 */
package app.rx;

import io.reactivex.CompletableObserver;
import io.reactivex.MaybeObserver;
import io.reactivex.Notification;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.ObjectHelper;

/**
 * Mode 0 wraps every outcome in a Notification and always delivers it through onSuccess, so errors and
 * completion reach downstream as values. Mode 1 passes one success or error straight through, then
 * drops downstream.
 */
public final class ToSingleObserver implements SingleObserver, MaybeObserver, CompletableObserver, Disposable {

    /**
     * In mode 1 this is null until assigned, and it is set back to null after dispose or after the
     * first success or error.
     */
    public SingleObserver downstream;

    /**
     * Set by onSubscribe; DisposableHelper.validate rejects a second Disposable, and mode 1
     * replaces it with DISPOSED once finished.
     */
    public Disposable upstream;
    public final int mode;

    public ToSingleObserver(SingleObserver downstream) {
        this.mode = 0;
        this.downstream = downstream;
    }

    public ToSingleObserver() {
        this.mode = 1;
    }

    @Override
    public final void dispose() {
        switch (this.mode) {
            case 0:
                this.upstream.dispose();
                return;
            default:
                // Mode 1 drops downstream so later signals are ignored, and marks upstream
                // DISPOSED so isDisposed reports true from then on.
                this.downstream = null;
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
    public void onComplete() {
        // Completion is delivered as a Notification value rather than through onComplete.
        Notification completion = Notification.createOnComplete();
        // There is no mode switch here, so mode 1 also sends a completion Notification and does
        // not clear downstream.
        this.downstream.onSuccess(completion);
    }

    @Override
    public final void onError(Throwable th) {
        switch (this.mode) {
            case 0:
                // A null error throws NullPointerException here instead of reaching downstream.
                ObjectHelper.requireNonNull(th, "error is null");
                Notification notification = Notification.createOnError(th);
                this.downstream.onSuccess(notification);
                return;
            default:
                // Upstream is marked DISPOSED before delivery, so isDisposed is already true when
                // downstream sees the error. The null check makes any repeated terminal call do
                // nothing.
                this.upstream = DisposableHelper.DISPOSED;
                SingleObserver observer = this.downstream;
                if (observer != null) {
                    this.downstream = null;
                    observer.onError(th);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        switch (this.mode) {
            case 0:
                // Downstream receives this adapter as its Disposable only after the first valid
                // upstream arrives.
                if (DisposableHelper.validate(this.upstream, disposable)) {
                    this.upstream = disposable;
                    this.downstream.onSubscribe(this);
                    return;
                }
                return;
            default:
                if (DisposableHelper.validate(this.upstream, disposable)) {
                    this.upstream = disposable;
                    this.downstream.onSubscribe(this);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.mode) {
            case 0:
                // Example: onSuccess("x") delivers a Notification whose getValue() is "x"; a null
                // value throws instead.
                ObjectHelper.requireNonNull(obj, "value is null");
                Notification notification = Notification.createOnNext(obj);
                this.downstream.onSuccess(notification);
                return;
            default:
                this.upstream = DisposableHelper.DISPOSED;
                SingleObserver observer = this.downstream;
                if (observer != null) {
                    this.downstream = null;
                    observer.onSuccess(obj);
                    return;
                }
                return;
        }
    }
}
