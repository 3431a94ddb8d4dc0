package app.rx;

import yg.j_2;
import yg.k_2;

public final class DeferredFlowable extends j_2 {
    public final yg.b_2 source;
    public final qk.a_2 fallbackPublisher;

    public DeferredFlowable(yg.b_2 source, qk.a_2 publisher) {
        this.source = source;
        this.fallbackPublisher = publisher;
    }

    @Override
    public final void f(k_2 subscriber) {
        // Each subscriber gets its own bridge, so the fallback is subscribed at most once per
        // subscriber.
        SubscriptionBridge subscriptionBridge = new SubscriptionBridge(subscriber, this.fallbackPublisher);
        this.source.subscribe(subscriptionBridge);
    }
}
