package app.rx;

import ch.h_2;

import java.util.concurrent.Callable;

import dh.c_2;

import lh.u0_2;

import n8.c1_2;

import yg.q_2;
import yg.t_2;
import yg.u_2;

/**
 * Mode 0 runs source and continues with mapper on completion. Any other mode applies mapper to
 * source and subscribes the observer to the result.
 */
public final class SourceObservable extends q_2 {
    public final int mode;
    public final Object source;
    public final Object mapper;

    public SourceObservable(Object source, Object mapper, int mode) {
        super();
        this.mode = mode;
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final void i(u_2 observer) {
        switch (mode) {
            case 0: {
                ChainedObserver chainedObserver = new ChainedObserver(observer, (t_2) mapper);
                // onSubscribe is called before the source starts, so downstream holds the
                // disposable before any event arrives.
                observer.onSubscribe(chainedObserver);
                ((yg.b_2) source).subscribe(chainedObserver);
                break;
            } default:
                t_2 mapped;
                try {
                    h_2 function = (h_2) mapper;
                    Object result = function.apply(source);
                    eh.a_2.a(result, "The mapper returned a null ObservableSource");
                    mapped = (t_2) result;
                } catch (Throwable throwable) {
                    // The observer still receives onSubscribe, with the empty disposable, before
                    // the error.
                    observer.onSubscribe(c_2.INSTANCE);
                    observer.onError(throwable);
                    return;
                }
                // Callable results are resolved at once without subscribing: null completes
                // immediately, and a value is handed to u0_2, which is then run.
                if (mapped instanceof Callable) {
                    Object value;
                    try {
                        value = ((Callable) mapped).call();
                    } catch (Throwable throwable1) {
                        c1_2.w(throwable1);
                        observer.onSubscribe(c_2.INSTANCE);
                        observer.onError(throwable1);
                        return;
                    }
                    if (value == null) {
                        observer.onSubscribe(c_2.INSTANCE);
                        observer.onComplete();
                    } else {
                        u0_2 scalarDisposable = new u0_2(value, observer);
                        observer.onSubscribe(scalarDisposable);
                        scalarDisposable.run();
                    }
                } else {
                    mapped.a(observer);
                }
                break;
        }
    }
}
