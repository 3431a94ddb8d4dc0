/*
 * Drives migration to the app named by packageName. init creates the LiveData, a ClipboardHolder
 * and a package-install receiver. startInstall opens the store page; once the install broadcast
 * confirms packageName is present, loading is set and a migrate code is requested. A response
 * passes through MigrateCodeConsumer into the clipboard and migrateCodeLiveData. init must come
 * before requestMigrateCode, which throws otherwise. onCleared unregisters the receiver from the
 * activity it was registered on.
 */
package com.galtavik.happy.module.upgrade.migrate;

import app.zalrarix.ActionDispatcher;

import android.content.BroadcastReceiver;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.bumptech.glide.g;
import com.galtavik.happy.module.api.ApiProvider;
import com.galtavik.happy.module.upgrade.MiMigrateDialogActivity;
import com.galtavik.happy.utility.AppUtils;
import com.galtavik.happy.utility.UIHelper;

public class MigrateViewModel extends ViewModel {

    public MiMigrateDialogActivity activity;
    public String packageName;
    public AppInstallReceiver installReceiver;
    public MutableLiveData migrateCodeLiveData;
    public MutableLiveData loadingLiveData;
    public ClipboardHolder clipboardHolder;

    public final void init(MiMigrateDialogActivity activity, String packageName) {
        migrateCodeLiveData = new MutableLiveData();
        loadingLiveData = new MutableLiveData();
        loadingLiveData.setValue(false);
        ClipboardHolder cb = new ClipboardHolder();
        cb.clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardHolder = cb;
        this.activity = activity;
        this.packageName = packageName;
        // The null check stops a second init on the same view model from registering another
        // receiver, since onCleared unregisters only the one stored here.
        if (installReceiver == null) {
            installReceiver = new AppInstallReceiver();

            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
            intentFilter.addDataScheme("package");
            this.activity.registerReceiver(installReceiver, intentFilter);
        }
    }

    @Override
    public final void onCleared() {
        activity.unregisterReceiver(installReceiver);
    }

    public class AppInstallReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (TextUtils.equals(action, Intent.ACTION_PACKAGE_ADDED)) {
                // ACTION_PACKAGE_ADDED fires for any installed package, so this lookup confirms
                // that packageName itself is now installed before a request is made.
                if (AppUtils.getPackageInfoOrNull(activity, packageName) != null) {
                    loadingLiveData.setValue(true);
                    requestMigrateCode();
                }
            }
        }
    }

    /** Opens the sister app's store page; installReceiver hears when it is installed. */
    public final void startInstall() {
        UIHelper.launchAppDetail(activity, packageName, "com.android.vending");
    }

    public final void requestMigrateCode() {
        if (migrateCodeLiveData != null) {
            // A code already held is posted again with setValue, so observers are notified with no
            // network request. Only a null or empty value triggers ApiProvider.requestMigrate.
            String migrateCode = (String) migrateCodeLiveData.getValue();
            if (TextUtils.isEmpty(migrateCode)) {
                g.j(ApiProvider.requestMigrate(), new MigrateCodeConsumer(this),
                        new ActionDispatcher(this, 20));
            } else {
                migrateCodeLiveData.setValue(migrateCode);
            }
        } else {
            throw new RuntimeException("Call init before");
        }
    }

}
