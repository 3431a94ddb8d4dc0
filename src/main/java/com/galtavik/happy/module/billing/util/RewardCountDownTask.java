/*
 * Runnable posted by RewardResponseConsumer that starts the reward countdown. It subscribes a
 * CountDownObserver to a once-per-second stream and tells listeners the countdown began. It then
 * opens a PaymentManager session that reports to the manager's BillingListener.
 */
package com.galtavik.happy.module.billing.util;

import com.google.firebase.messaging.q_2;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.ui.widgets.CountDownView;

import billing.PaymentManager;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public final class RewardCountDownTask implements Runnable {
    public final RewardResponseConsumer owner;
    public final VCProto.RewardResponse response;

    public RewardCountDownTask(RewardResponseConsumer owner, VCProto.RewardResponse response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public final void run() {
        BillingCountDownManager manager = owner.manager;
        int seconds = response.countDown;
        // Emits 0 up to seconds-1, the first at once and then one per second, delivered on the
        // main thread. For example, countDown 30 gives 30 values before completion.
        Observable observable = Observable.intervalRange(0, seconds, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        CountDownObserver observer = new CountDownObserver(manager, seconds);
        observable.subscribe(observer);
        // From this point isCountDownRunning reports true.
        manager.countDownObserver = observer;

        int type = CountDownView.COUNT_DOWN_TYPE;
        for (CountDownListener listener : manager.listeners) {
            if (listener != null) {
                listener.onStartTime(type);
            }
        }

        q_2 options = new q_2(19, false);
        options.c = MiApp.instance;
        options.b = manager.billingListener;

        PaymentManager session = new PaymentManager(options);
        // Kept so BillingListener can release it after channels load.
        manager.billingSession = session;
        session.onResume();
    }
}
