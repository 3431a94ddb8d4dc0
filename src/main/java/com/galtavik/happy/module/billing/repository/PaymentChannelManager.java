/*
 * Keeps one shared holder of payment channel data and installed payment apps, created lazily. On
 * creation it registers a PaymentChannelRefresher, so main info updates start a new fetch.
 * fetchPaymentChannels either answers from the stored response for the same key, or cancels
 * earlier requests and starts both the channel request and the installed-apps lookup. The
 * installed-apps result passes through InstalledAppsReporter before it reaches its subscriber.
 * notifyListeners hands a response to each registered listener.
 */
package com.galtavik.happy.module.billing.repository;

import android.os.SystemClock;
import android.text.TextUtils;

import androidx.mediarouter.media.p0_2;

import app.account2.SessionManager;
import app.checks.CheckUtils;
import app.codec.JsonCodec;
import app.dispatch3.MultiTaskHandler;
import app.storage.event.EventTask;

import com.bumptech.glide.g;
import com.galtavik.happy.module.api.ApiProvider;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.home.HomeCallback;
import com.galtavik.happy.utility.ResultCallback;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import io.reactivex.Scheduler;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

final public class PaymentChannelManager {
    public static volatile PaymentChannelManager instance;

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * building a manager; the volatile field is assigned only after the fields and the refresher
     * are set up.
     */
    public static PaymentChannelManager getInstance() {
        if (instance == null) {
            synchronized (PaymentChannelManager.class) {
                if (instance == null) {
                    PaymentChannelManager manager = new PaymentChannelManager();
                    manager.lastFetchTime = 0;
                    manager.ready = false;
                    manager.listeners = new HashSet<>();
                    SessionManager.getInstance().addMainInfoListener(new PaymentChannelRefresher(manager));
                    instance = manager;
                }
            }
        }
        return instance;
    }

    public volatile VCProto.InstalledAppInfo[] installedApps;
    public VCProto.PaymentChannelsV2Response paymentChannels;
    public boolean ready;
    public Disposable requestDisposable;
    public Disposable installAppDisposable;
    public long lastFetchTime;
    public HashSet listeners;
    public String lastRequestKey;

    public final Disposable fetchPaymentChannels(String key, HomeCallback callback) {
        // Reuse the channels already loaded for this key while they are under ten minutes old.
        if (TextUtils.equals(key, lastRequestKey)) {
            // A reply is reused only with status 1 and a fetch time under ten minutes old; a
            // lastFetchTime of 0 counts as stale once the device has been up more than ten
            // minutes.
            if (paymentChannels != null && paymentChannels.status == 1
                    && Math.abs(SystemClock.elapsedRealtime() - lastFetchTime) < TimeUnit.MINUTES.toMillis(10)) {
                notifyListeners(paymentChannels);
                if (callback != null){
                    callback.onResult(paymentChannels);
                }
                // The cached path returns null instead of a Disposable, so callers must allow for
                // null.
                return null;
            }
        }
        // The previous request is disposed before a new one starts, so only one channel request is
        // live per manager.
        if (requestDisposable != null) {
            requestDisposable.dispose();
        }
        requestDisposable = g.j(ApiProvider.requestPaymentChannelV2(),
                new EventTask(this, key,callback,3),
                new MultiTaskHandler(this, callback,8));


        if (installAppDisposable != null) {
            installAppDisposable.dispose();
        }
        Scheduler ioScheduler = Schedulers.io();
        Observable installApps = ApiProvider.createInstallAppObservableAsync().hide()
                .subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread());
        // The app list is reported on the main thread, then moved back to the io scheduler before
        // the subscriber runs.
        installAppDisposable = installApps.map(new InstalledAppsReporter())
                .observeOn(ioScheduler).subscribe(new p0_2(this, 15),new JsonCodec(3), CheckUtils.vectorFactory);
        return requestDisposable;
    }


    public final void notifyListeners(VCProto.PaymentChannelsV2Response paymentChannels) {
        // Each listener is cast to ResultCallback, so adding any other type to the raw set would
        // throw here.
        synchronized (this) {
            for (Object listener : listeners) {
                ResultCallback callback = (ResultCallback) listener;
                callback.onResult(paymentChannels);
            }
        }
    }

}
