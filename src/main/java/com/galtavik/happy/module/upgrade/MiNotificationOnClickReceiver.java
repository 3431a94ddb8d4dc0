/*
 * Handles a notification tap: it starts the activity intent carried in the EXTRA_REAL_INTENT extra
 * when present, then logs an upgrade event for notification types 1 and 3; type 2, a missing type
 * and any other value log nothing.
 */
package com.galtavik.happy.module.upgrade;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.analytics.EventTracker;

public class MiNotificationOnClickReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intent appIntent = intent.getParcelableExtra("EXTRA_REAL_INTENT");
        if (appIntent != null) {
            appIntent.toUri(1);
            appIntent.addFlags(268435456);
            context.startActivity(appIntent);
        }
        switch (intent.getIntExtra("EXTRA_NOTIFICATION_TYPE", 0)) {
            case 1:
                EventTracker.trackSimpleEvent("event_upgrade_notification_do_upgrade");
                break;
            case 2:
            default:
                break;
            case 3:
                EventTracker.trackSimpleEvent("event_upgrade_gcm_notice_do_upgrade");
                break;
        }
    }
}
