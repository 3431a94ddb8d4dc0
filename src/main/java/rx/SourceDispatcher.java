/*
 * Maybe that subscribes one of three kinds of source, chosen by mode. Mode 0 subscribes an
 * ObservableFactory through a SwitchableObserver in mode 0. Mode 1 subscribes a Maybe through a
 * SwitchableObserver in mode 1. Any other mode subscribes a FileUriUtils through a
 * ForwardingObserver. The source is stored as Object, so a mismatch between mode and source
 * surfaces as a ClassCastException on each subscribe, not at construction.
 */
package rx;

import operator.ForwardingObserver;

import reactive.FileUriUtils;
import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import reactive.ObservableFactory;

public final class SourceDispatcher extends Maybe {
    public final int mode;
    public final Object source;

    public SourceDispatcher(Object obj, int mode) {
        this.mode = mode;
        this.source = obj;
    }

    @Override
    public final void subscribeActual(MaybeObserver observer) {
        switch (this.mode) {
            case 0:
                SwitchableObserver switchableObserver = new SwitchableObserver(observer, 0);
                ((ObservableFactory)this.source).subscribe(switchableObserver);
                return;
            case 1:
                SwitchableObserver switchableObserver2 = new SwitchableObserver(observer, 1);
                ((Maybe)((MaybeSource)this.source)).subscribe(switchableObserver2);
                return;
            default:
                ForwardingObserver forwardingObserver = new ForwardingObserver(observer, 1);
                ((FileUriUtils)this.source).subscribe(forwardingObserver);
                return;
        }
    }
}
