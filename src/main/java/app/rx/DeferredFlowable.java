/*
 * Flowable that waits for a Completable to finish and then streams a Publisher's items. Each
 * subscriber gets its own SubscriptionBridge, which the Completable drives first and which then
 * subscribes to the publisher.
 */
package app.rx;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public final class DeferredFlowable extends Flowable {
    public final Completable source;
    public final Publisher fallbackPublisher;

    public DeferredFlowable(Completable source, Publisher publisher) {
        this.source = source;
        this.fallbackPublisher = publisher;
    }

    @Override
    public final void subscribeActual(Subscriber subscriber) {
        SubscriptionBridge subscriptionBridge = new SubscriptionBridge((io.reactivex.FlowableSubscriber) subscriber, this.fallbackPublisher);
        this.source.subscribe(subscriptionBridge);
    }
}
