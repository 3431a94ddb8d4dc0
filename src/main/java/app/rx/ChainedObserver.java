package app.rx;

import java.util.concurrent.atomic.AtomicReference;

import yg.e_2;
import yg.t_2;
import yg.u_2;

/**
 * Passes items and errors straight through. On the first completion it subscribes itself to
 * fallback, and completes downstream only once no fallback remains.
 */
public final class ChainedObserver extends AtomicReference<ah.b_2> implements u_2, e_2, ah.b_2 {
    private static final long serialVersionUID = -8948264376121066672L;
    public final u_2 downstream;
    public t_2 fallback;

    public ChainedObserver(u_2 downstream, t_2 fallback) {
        super();
        this.fallback = fallback;
        this.downstream = downstream;
    }

    @Override
    public final void dispose() {
        dh.b_2.a(this);
    }

    @Override
    public final boolean isDisposed() {
        return dh.b_2.c((ah.b_2) this.get());
    }

    @Override
    public final void onComplete() {
        t_2 next = this.fallback;
        if (next == null) {
            this.downstream.onComplete();
            return;
        }
        // Cleared before subscribing so the fallback's own completion reaches downstream instead
        // of subscribing again.
        this.fallback = null;
        next.a(this);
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
    public final void onSubscribe(ah.b_2 disposable) {
        dh.b_2.d(this, disposable);
    }
}
