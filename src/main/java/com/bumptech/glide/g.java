/*
 * Each method wraps one RxJava 2 subscription in a single call. The source gets subscribeOn(io)
 * and then observeOn(mainThread), the caller's callbacks are attached, and the returned Disposable
 * is the caller's handle for cancelling. The Observable overloads share onMain, while the Single
 * and Completable overloads repeat the same two operators inline. When a lifecycle transformer is
 * given, it is composed after observeOn, so it acts on emissions that are already on the main
 * thread. q stands apart and resolves a resource id by name.
 */
package com.bumptech.glide;

import android.content.Context;
import android.text.TextUtils;

import com.galtavik.happy.MiApp;
import com.topu.livechat.R;

import java.util.Locale;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * The project's Rx subscribe helpers (parked in this package by the shrinker): work runs on the io
 * scheduler and results arrive on the main thread. q() looks up a country's flag drawable.
 */
public final class g {

    /**
     * Order matters here. subscribeOn picks where subscription and upstream work run, and
     * observeOn moves every later signal onto the main thread's queue.
     */
    private static <T> Observable<T> onMain(Observable<T> source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Disposable h(Completable source, Action onComplete, Consumer<? super Throwable> onError) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(onComplete, onError);
    }

    /**
     * With no error consumer, RxJava 2 hands any error to RxJavaPlugins.onError, wrapped as
     * OnErrorNotImplementedException. The same holds for m and for both n overloads.
     */
    public static Disposable i(Observable source, Consumer onNext) {
        return onMain(source).subscribe(onNext);
    }

    public static Disposable j(Observable source, Consumer onNext, Consumer<? super Throwable> onError) {
        return onMain(source).subscribe(onNext, onError);
    }

    public static Disposable j(Single source, Consumer onSuccess, Consumer<? super Throwable> onError) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(onSuccess, onError);
    }

    public static Disposable k(Observable source, Consumer onNext, Consumer<? super Throwable> onError, Action onComplete) {
        return onMain(source).subscribe(onNext, onError, onComplete);
    }

    /** A null lifecycle transformer subscribes without binding to a lifecycle. */
    public static Disposable l(Observable source, ObservableTransformer lifecycle, Consumer onNext, Consumer<? super Throwable> onError) {
        Observable observable = onMain(source);
        // A null transformer skips compose entirely, so the subscription lasts until it is
        // disposed or the source terminates.
        if (lifecycle != null) {
            observable = observable.compose(lifecycle);
        }
        return observable.subscribe(onNext, onError);
    }

    public static Disposable m(Observable source) {
        return onMain(source).subscribe();
    }

    public static Disposable n(Observable source, ObservableTransformer lifecycle, Consumer onNext) {
        Observable observable = onMain(source);
        if (lifecycle != null) {
            observable = observable.compose(lifecycle);
        }
        return observable.subscribe(onNext);
    }

    public static Disposable n(Single source, SingleTransformer lifecycle, Consumer onSuccess) {
        Single single = source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        if (lifecycle != null) {
            single = single.compose(lifecycle);
        }
        return single.subscribe(onSuccess);
    }

    /** The flag drawable "flag_<country code>", or 0 when there is none. */
    public static int q(String countryCode) {
        // A null or empty code returns 0 before the Context is touched. That is the same value
        // getIdentifier gives for a missing name.
        if (TextUtils.isEmpty(countryCode)) {
            return 0;
        }
        // MiApp.instance is read directly, so this must not run before that static field is
        // assigned.
        Context context = MiApp.instance;
        return context.getResources().getIdentifier("flag_" + countryCode.toLowerCase(Locale.US), "drawable",
                R.class.getPackage().getName());
    }
}
