package app.rx;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import yg.e_2;
import yg.j_2;
import yg.k_2;

/**
 * Bridges a source to a subscriber, passing request amounts through requested. On the source's
 * first completion it switches once to fallbackPublisher.
 */
public final class SubscriptionBridge extends AtomicReference implements k_2, e_2, qk.c_2 {

    private static final long serialVersionUID = -8948264376121066672L;

    public final k_2 downstream;
    public qk.a_2 fallbackPublisher;
    public final AtomicLong requested;
    public ah.b_2 upstream;


    public SubscriptionBridge(k_2 downstream, qk.a_2 fallbackPublisher) {
        super();
        this.downstream = downstream;
        this.fallbackPublisher = fallbackPublisher;
        requested = new AtomicLong();
    }

    @Override
    public final void a(qk.c_2 subscription) {
        qh.e_2.e(this, requested, subscription);
    }

    @Override
    public final void cancel() {
        // Disposes the current source and also clears the subscription held in this reference.
        upstream.dispose();
        qh.e_2.a(this);
    }

    @Override
    public final void onComplete() {
        qk.a_2 next = fallbackPublisher;
        if (next == null) {
            downstream.onComplete();
        } else {
            // Cleared before subscribing so the fallback's completion goes straight downstream.
            fallbackPublisher = null;
            ((j_2) next).d(this);
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        downstream.onError(throwable);
    }

    @Override
    public final void onNext(Object t) {
        downstream.onNext(t);
    }

    @Override
    public final void onSubscribe(ah.b_2 disposable) {
        // downstream receives this bridge only when the new disposable is accepted.
        if (dh.b_2.g(upstream, disposable)) {
            upstream = disposable;
            downstream.a(this);
        }
    }

    @Override
    public final void d(long n) {
        qh.e_2.c(this, requested, n);
    }
}
