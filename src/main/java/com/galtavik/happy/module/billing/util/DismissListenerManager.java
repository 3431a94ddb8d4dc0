/*
 * Process-wide singleton holding dismiss listeners and the current countdown type. notifyDismiss
 * calls each listener in list order, and setCountDownType stores the type only while a countdown
 * is running.
 */
package com.galtavik.happy.module.billing.util;

import java.util.ArrayList;

public final class DismissListenerManager {
    /**
     * volatile, so a thread that reads a non-null instance also sees its filled listener list.
     */
    public static volatile DismissListenerManager instance;

    public ArrayList<DismissListener> listeners;

    public int countDownType;

    /**
     * 单例
     */
    public static DismissListenerManager getInstance() {
        if (instance == null) {
            synchronized (DismissListenerManager.class) {
                if (instance == null) {
                    DismissListenerManager manager = new DismissListenerManager();
                    manager.listeners = new ArrayList<>();
                    instance = manager;
                }
            }
        }
        return instance;
    }

    public void notifyDismiss(String host) {
        if (listeners.isEmpty()) {
            return;
        }

        // Listeners must not be removed during onDismiss, since the for-each iterator would then
        // throw ConcurrentModificationException.
        for (DismissListener listener : listeners) {
            listener.onDismiss();
        }
    }

    public void removeListener(DismissListener listener) {
        if (listeners.indexOf(listener) != -1) {
            listeners.remove(listener);
        }
    }

    public void setCountDownType(int countDownType) {
        BillingCountDownManager manager = BillingCountDownManager.getInstance();
        boolean isCountingDown = manager.isCountDownRunning();
        if (isCountingDown) {
            this.countDownType = countDownType;
        }
    }
}
