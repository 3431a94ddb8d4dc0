package app.rx;

import rh.h_2;

import yg.c0_2;
import yg.e_2;
import yg.m_2;
import yg.o_2;

/**
 * Mode 0 wraps every outcome in o_2 and always delivers it through onSuccess, so errors and
 * completion reach downstream as values. Mode 1 passes one success or error straight through, then
 * drops downstream.
 */
public final class ToSingleObserver implements c0_2, m_2, e_2, ah.b_2 {

    public c0_2 downstream;

    public ah.b_2 upstream;
    public final int mode;

    public ToSingleObserver(c0_2 downstream) {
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
                // With downstream dropped, any terminal event arriving after dispose reaches
                // nobody.
                this.downstream = null;
                this.upstream.dispose();
                this.upstream = dh.b_2.DISPOSED;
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
        // Completion is delivered as the value o_2.b rather than through onComplete.
        o_2 completion = o_2.b;
        this.downstream.onSuccess(completion);
    }

    @Override
    public final void onError(Throwable th) {
        switch (this.mode) {
            case 0:
                eh.a_2.a(th, "error is null");
                // The error is wrapped and sent as a success, so downstream never receives onError
                // in this mode.
                o_2 notification = new o_2(new h_2(th));
                this.downstream.onSuccess(notification);
                return;
            default:
                // upstream is marked disposed and downstream cleared before delivery, so a second
                // terminal event is dropped.
                this.upstream = dh.b_2.DISPOSED;
                c0_2 observer = this.downstream;
                if (observer != null) {
                    this.downstream = null;
                    observer.onError(th);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onSubscribe(ah.b_2 disposable) {
        switch (this.mode) {
            case 0:
                // downstream is told about this wrapper only when the new disposable is accepted.
                if (dh.b_2.g(this.upstream, disposable)) {
                    this.upstream = disposable;
                    this.downstream.onSubscribe(this);
                    return;
                }
                return;
            default:
                if (dh.b_2.g(this.upstream, disposable)) {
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
                eh.a_2.a(obj, "value is null");
                o_2 notification = new o_2(obj);
                this.downstream.onSuccess(notification);
                return;
            default:
                this.upstream = dh.b_2.DISPOSED;
                c0_2 observer = this.downstream;
                if (observer != null) {
                    this.downstream = null;
                    observer.onSuccess(obj);
                    return;
                }
                return;
        }
    }
}
