/*
 * Asks once for the notification permission on API 33 and later, using a single requested flag
 * shared by every synchronized method. requestNotificationPermission sets the flag when it asks,
 * tryAcquire sets it as a test-and-set, and reset clears it so the next call may ask or acquire
 * again.
 */
package com.galtavik.happy.module.notify;

import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import util.ConstraintUtil;

public final class NotifyPermissionHelper
{
    public static NotifyPermissionHelper instance;

    public boolean requested;

    public static NotifyPermissionHelper getInstance()
    {
        if (instance == null) {
            synchronized (NotifyPermissionHelper.class) {
                if (instance == null) {
                    NotifyPermissionHelper notifyPermissionHelper = new NotifyPermissionHelper();
                    notifyPermissionHelper.requested = false;
                    instance = notifyPermissionHelper;
                }
            }
        }
        return instance;
    }

    public synchronized void requestNotificationPermission(FragmentActivity activity)
    {
        if (Build.VERSION.SDK_INT >= 33) {
            if (!requested
                    && !ConstraintUtil.hasPermissions(activity, "android.permission.POST_NOTIFICATIONS"))
            {
                requested = true;
                ConstraintUtil.requestPermissions(
                        activity, "", 0, "android.permission.POST_NOTIFICATIONS");
            }
        }
    }

    public synchronized void reset()
    {
        requested = false;
    }

    public synchronized boolean tryAcquire()
    {
        if (requested) {
            return false;
        }
        requested = true;
        // notifyAll wakes any thread waiting on this helper's monitor; it must run while that
        // monitor is held, which the synchronized method ensures.
        notifyAll();
        return true;
    }
}
