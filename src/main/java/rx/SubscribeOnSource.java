/*
 * Maybe built from a first step and a follow-on MaybeSource. Each subscription creates a fresh
 * SubscribeOnObserver, so the first step runs per subscriber and the MaybeSource is subscribed
 * only after it completes.
 */
package rx;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import reactive.ObservableFactory;

public final class SubscribeOnSource extends Maybe {
    public final MaybeSource scheduler;
    public final ObservableFactory source;

    public SubscribeOnSource(MaybeSource scheduler, ObservableFactory observableFactory) {
        this.scheduler = scheduler;
        this.source = observableFactory;
    }

    @Override
    public final void subscribeActual(MaybeObserver observer) {
        SubscribeOnObserver subscribeOnObserver = new SubscribeOnObserver(observer, this.scheduler);
        this.source.subscribe(subscribeOnObserver);
    }
}
