/*
 * Process-wide holder for the reward countdown shared by the countdown views. getInstance builds
 * it once with a main-thread handler, a BillingListener, a type 0 StartupObserver and an empty
 * listener list. observeRewardState hooks that observer to reward state, and RewardCountDownTask
 * sets countDownObserver and billingSession when a countdown starts. Registered CountDownListener
 * views are told about moves, starts and stops.
 */
package com.galtavik.happy.module.billing.util;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import app.account2.SessionManager;
import billing.PaymentManager;
import io.reactivex.disposables.Disposable;
import com.google.firebase.messaging.q_2;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.dialog.MiCountDownActivity;
import com.galtavik.happy.ui.widgets.CountDownView;
import com.galtavik.happy.utility.AppUtils;
import com.galtavik.happy.utility.DpUtil;
import com.galtavik.happy.utility.UIHelper;

import java.util.ArrayList;

public final class BillingCountDownManager {

    public static BillingCountDownManager instance;
    public Handler handler;
    public BillingListener billingListener;
    public StartupObserver startupObserver;
    /**
     * Set by RewardCountDownTask and released by BillingListener once channels load.
     */
    public PaymentManager billingSession;

    public ArrayList<CountDownListener> listeners;
    public CountDownObserver countDownObserver;
    public boolean isCountingDown;
    public Disposable timerSubscription;
    /**
     * Not set in getInstance, so a Point must be assigned before updatePosition writes into it.
     */
    public Point position;

    /**
     * 单例
     */
    public static BillingCountDownManager getInstance() {
        // Fields are filled on a local object before it is published. The second check under the
        // class lock keeps two threads from building two managers.
        if (instance == null) {
            synchronized (BillingCountDownManager.class) {
                if (instance == null) {
                    BillingCountDownManager manager = new BillingCountDownManager();
                    manager.handler = new Handler(Looper.getMainLooper());
                    manager.billingListener = new BillingListener(manager);
                    manager.startupObserver = new StartupObserver(manager, 0);
                    manager.listeners = new ArrayList<>();
                    instance = manager;
                }
            }
        }
        return instance;
    }

    public static Point getDefaultPosition() {
        // X is 0 in RTL layouts and otherwise screen width minus 80dp; y is screen height minus
        // 204dp. With 80dp = 240px, a 1080px-wide screen gives x = 840.
        int x = AppUtils.isRtlLayout() ? 0 : UIHelper.getScreenWidth(MiApp.instance) - DpUtil.dpToPx(80f);
        int y = UIHelper.getScreenHeight() - DpUtil.dpToPx(204f);
        return new Point(x, y);
    }

    public final void observeRewardState() {
        if (SessionManager.isForReview()) {
            return;
        }
        ((LiveData) q_2.s().d).observeForever(startupObserver);
        // The open draws are asked for here, so a user who has recharged starts the daily draw's wait.
        q_2.s().w(null, false, null);
    }

    public final boolean isCountDownRunning() {
        return countDownObserver != null && !countDownObserver.isDisposed();
    }

    /**
     * Every listener except the moving view, compared by identity, is moved to the new spot.
     */
    public final void updatePosition(CountDownView view, int x, int y) {
        Point p = position;
        p.x = x;
        p.y = y;
        for (CountDownListener listener : listeners) {
            if (listener != null && listener != view) {
                listener.onMove(x, y);
            }
        }
    }

    public final void showCountDownActivity(FragmentActivity activity) {
        if (SessionManager.isBlocked()) {
            return;
        }
        // Type 257 is recorded, and the countdown screen opened, only while the countdown observer
        // is live.
        if (isCountDownRunning()) {
            DismissListenerManager.getInstance().setCountDownType(257);
            MiCountDownActivity.start(activity, true);
        }
    }

    public final void stopCountDown() {
        // Each subscription is disposed only if still live. Listeners are told to stop even when
        // nothing was running.
        if (timerSubscription != null && !timerSubscription.isDisposed()) {
            timerSubscription.dispose();
        }
        if (countDownObserver != null && !countDownObserver.isDisposed()) {
            countDownObserver.dispose();
        }
        for (CountDownListener listener : listeners) {
            if (listener != null) {
                listener.onStopTime(true);
            }
        }
    }
}
