/*
 * A background IntentService that checks for an app update, plus static helpers that start it and
 * launch the upgrade and migrate dialog activities. onHandleIntent runs on the service's worker
 * thread and passes the ApiProvider.requestUpdate() result to g.j together with an
 * UpdateResponseConsumer for this service and a CallbackDispatcher built with 21. Each dialog
 * helper packs its arguments into the extra keys that the target activity reads in onCreate.
 */
package com.galtavik.happy.module.upgrade;

import android.app.IntentService;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.g;
import com.galtavik.happy.module.api.ApiProvider;

import app.lifecycle.CallbackDispatcher;

import app.upgrade.UpdateResponseConsumer;

public class MiUpgradeIntentService extends IntentService {
    /**
     * Static, so one instance is shared across the process; nothing in this class writes to it.
     */
    public static final MutableLiveData updateLiveData = new MutableLiveData();

    public MiUpgradeIntentService() {
        super("UpgradeCheck");
    }

    public static void startMigrateDialog(ContextWrapper contextWrapper,
                                          String description, String downloadUrl, String scheme,
                                          String packageName, String appName) {
        Intent intent = new Intent(contextWrapper, MiMigrateDialogActivity.class);
        // NEW_TASK lets the start work from a non-activity context such as a service; the extra
        // keys must match those read in MiMigrateDialogActivity.onCreate.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("update_info_description", description)
                .putExtra("update_info_down_url", downloadUrl)
                .putExtra("update_info_pkgname", packageName)
                .putExtra("update_info_scheme", scheme)
                .putExtra("update_info_appname", appName);
        contextWrapper.startActivity(intent);
    }

    public static void startUpgradeCheck(Context context) {
        try {
            // startService can throw, for example when the app is not allowed to start a
            // background service; the failure is only printed.
            context.startService(new Intent(context, MiUpgradeIntentService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void startUpgradeDialog(ContextWrapper contextWrapper,
                                          String description, int versionCode, boolean forceUpgrade, String downloadUrl) {
        Intent intent = new Intent(contextWrapper, MiUpgradeDialogActivity.class);
        // versionCode must be above 21 and description non-empty, or the dialog activity closes
        // without showing anything.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("update_info_description", description)
                .putExtra("update_info_version_code", versionCode)
                .putExtra("update_info_down_url", downloadUrl)
                .putExtra("update_info_isforceupgrade", forceUpgrade);
        contextWrapper.startActivity(intent);
    }

    @Override
    public final void onHandleIntent(Intent intent) {
        // An exception thrown while the request is built or passed on is printed and the check
        // ends.
        try {
            g.j(ApiProvider.requestUpdate(),
                    new UpdateResponseConsumer(this),
                    new CallbackDispatcher(21));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
