/*
 * Connects a Completable to a follow-up Publisher for a FlowableSubscriber. It first observes the
 * Completable, gives itself to the subscriber as the Subscription, and on completion subscribes
 * itself to the publisher. The inherited AtomicReference holds the publisher's Subscription.
 * requested keeps any demand the subscriber signals before that Subscription exists.
 */
package app.rx;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.CompletableObserver;
import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscription;

public final class SubscriptionBridge extends AtomicReference implements FlowableSubscriber, CompletableObserver, Subscription {

    private static final long serialVersionUID = -8948264376121066672L;

    public final FlowableSubscriber downstream;
    public Publisher fallbackPublisher;
    public final AtomicLong requested;
    public Disposable upstream;


    public SubscriptionBridge(FlowableSubscriber downstream, Publisher fallbackPublisher) {
        super();
        this.downstream = downstream;
        this.fallbackPublisher = fallbackPublisher;
        requested = new AtomicLong();
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        // deferredSetOnce stores the publisher's Subscription only once, then requests any demand
        // already gathered in requested.
        SubscriptionHelper.deferredSetOnce(this, requested, subscription);
    }

    @Override
    public final void cancel() {
        // upstream is set before the subscriber ever sees this Subscription, so it is non-null
        // here. Cancelling stops both the Completable and the publisher.
        upstream.dispose();
        SubscriptionHelper.cancel(this);
    }

    @Override
    public final void onComplete() {
        Publisher next = fallbackPublisher;
        if (next == null) {
            downstream.onComplete();
        } else {
            // Cleared first so the publisher's own completion goes downstream. The publisher is
            // cast to Flowable, so it must be one.
            fallbackPublisher = null;
            ((Flowable) next).subscribe(this);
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
    public final void onSubscribe(Disposable disposable) {
        if (DisposableHelper.validate(upstream, disposable)) {
            upstream = disposable;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void request(long n) {
        // Before the publisher's Subscription arrives, n is added to requested; after that it is
        // forwarded directly.
        SubscriptionHelper.deferredRequest(this, requested, n);
    }
}
