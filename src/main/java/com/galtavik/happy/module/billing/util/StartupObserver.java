/*
 * Observer with two roles chosen by type. Type 0 takes the reward count. A positive value marks
 * counting, starts the listeners with LUCK_DRAW_TYPE and registers a type 1 observer on
 * MiUpgradeIntentService.updateLiveData; anything else marks not counting and stops them. Type 1
 * acts on one Boolean: on false it records the first launch time, or, once a day has passed,
 * renews that time and posts a dispatch task.
 */
package com.galtavik.happy.module.billing.util;

import androidx.lifecycle.Observer;

import dispatch.DispatchRunnable;
import app.prefs.ConfigPreferences;
import com.galtavik.happy.module.upgrade.MiUpgradeIntentService;
import com.galtavik.happy.ui.widgets.CountDownView;

import java.util.concurrent.TimeUnit;

public final class StartupObserver implements Observer {

    public final int type;
    public final BillingCountDownManager manager;

    public StartupObserver(BillingCountDownManager manager, int type) {
        this.type = type;
        this.manager = manager;
    }

    @Override
    public void onChanged(Object obj) {
        switch (type) {
            case 0: {
                Integer i = (Integer) obj;
                BillingCountDownManager manager = this.manager;
                if (i != null && i > 0) {
                    manager.isCountingDown = true;
                    int countDownType = CountDownView.LUCK_DRAW_TYPE;
                    for (CountDownListener listener : manager.listeners) {
                        if (listener != null) {
                            listener.onStartTime(countDownType);
                        }
                    }
                    // Each positive value adds a new type 1 observer, which removes itself on its
                    // first value.
                    MiUpgradeIntentService.updateLiveData.observeForever(new StartupObserver(manager, 1));
                } else {
                    manager.isCountingDown = false;
                    for (CountDownListener l : manager.listeners) {
                        if (l != null) {
                            l.onStopTime(true);
                        }
                    }
                }
                return;
            }
            default: {
                Boolean flag = (Boolean) obj;
                // Removed before the flag is checked, so it handles exactly one value; null or
                // true does nothing more.
                MiUpgradeIntentService.updateLiveData.removeObserver(this);
                if (flag != null && !flag) {
                    BillingCountDownManager m = manager;
                    ConfigPreferences prefs = ConfigPreferences.getInstance();
                    long def1 = (Long) prefs.defaults.get("record_app_first_launch");
                    long firstLaunch = prefs.prefs.getLong("record_app_first_launch", def1);
                    // A stored 0 means no time has been recorded yet, so this run only records
                    // now.
                    if (firstLaunch == 0) {
                        ConfigPreferences.getInstance().putLongValue(System.currentTimeMillis(), "record_app_first_launch");
                    } else {
                        long now = System.currentTimeMillis();
                        // Runs again only once at least a day has passed since the stored time
                        if (now - firstLaunch >= TimeUnit.DAYS.toMillis(1L)) {
                            // A stored 1,000 and a now of 86,401,000 differ by exactly one day.
                            // The time is then renewed and the task posted 500ms later on the main
                            // handler.
                            ConfigPreferences.getInstance().putLongValue(now, "record_app_first_launch");
                            m.handler.postDelayed(new DispatchRunnable(2), 500L);
                        }
                    }
                }
            }
        }
    }
}
