/*
 * Observable whose behaviour depends on mode. Mode 0 treats source as a Completable and mapper as
 * the ObservableSource to run after it, through ChainedObserver. Any other mode applies mapper as
 * a Function to source and subscribes the observer to the ObservableSource it returns. The fields
 * are cast according to mode at subscription time, so they must match the chosen mode.
 */
package app.rx;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableScalarXMap;

import java.util.concurrent.Callable;





public final class SourceObservable extends Observable {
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
    public final void subscribeActual(Observer observer) {
        switch (mode) {
            case 0: {
                // The observer gets the ChainedObserver as its Disposable before the Completable
                // starts, so disposing it covers both phases.
                ChainedObserver chainedObserver = new ChainedObserver(observer, (ObservableSource) mapper);
                observer.onSubscribe(chainedObserver);
                ((Completable) source).subscribe(chainedObserver);
                break;
            } default:
                ObservableSource mapped;
                try {
                    Function function = (Function) mapper;
                    // The mapper runs once per subscription. A throw or a null result is reported
                    // through onError after an empty Disposable, because the observer must see
                    // onSubscribe first.
                    Object result = function.apply(source);
                    ObjectHelper.requireNonNull(result, "The mapper returned a null ObservableSource");
                    mapped = (ObservableSource) result;
                } catch (Throwable throwable) {
                    observer.onSubscribe(EmptyDisposable.INSTANCE);
                    observer.onError(throwable);
                    return;
                }
                // Callable results are resolved at once without subscribing: null completes
                // immediately, and a value is handed to a ScalarDisposable, which is then run.
                if (mapped instanceof Callable) {
                    Object value;
                    try {
                        value = ((Callable) mapped).call();
                    } catch (Throwable throwable1) {
                        // Fatal errors such as VirtualMachineError are rethrown; all others go to
                        // onError.
                        Exceptions.throwIfFatal(throwable1);
                        observer.onSubscribe(EmptyDisposable.INSTANCE);
                        observer.onError(throwable1);
                        return;
                    }
                    // Example: a mapper returning Observable.empty() yields null here and
                    // completes at once, while Observable.just(5) yields 5, which
                    // ScalarDisposable.run emits before completing.
                    if (value == null) {
                        observer.onSubscribe(EmptyDisposable.INSTANCE);
                        observer.onComplete();
                    } else {
                        ObservableScalarXMap.ScalarDisposable scalarDisposable = new ObservableScalarXMap.ScalarDisposable(observer, value);
                        observer.onSubscribe(scalarDisposable);
                        scalarDisposable.run();
                    }
                } else {
                    mapped.subscribe(observer);
                }
                break;
        }
    }
}
