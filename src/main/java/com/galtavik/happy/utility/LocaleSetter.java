/*
 * Broadcast receiver that copies the device's current primary locale into the shared manager,
 * ignoring the intent's contents.
 */
package com.galtavik.happy.utility;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

/**
 * Keeps LocaleManager's system locale current when the device language changes.
 */
public final class LocaleSetter extends BroadcastReceiver {
    public final LocaleManager manager;

    public LocaleSetter(LocaleManager manager) { this.manager = manager; }

    @Override
    public void onReceive(Context context, Intent intent) {
        // From API 24 this is the first entry of the default LocaleList; on earlier versions it is
        // Locale.getDefault.
        manager.systemLocale = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? LocaleList.getDefault().get(0) : Locale.getDefault();
    }
}
