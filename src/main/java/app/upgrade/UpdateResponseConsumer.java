/*
 * Processes an update response from the server, persists it, and then decides which upgrade prompt
 * to show. A response with status 1 replaces the stored state with a fresh one built from its
 * self-update and migrate sections, written as JSON under self_update_info. Any other response
 * falls back to the previously stored state. The shared updateLiveData is then set to true when a
 * migrate or upgrade dialog is launched and to false otherwise. The reminded and never-remind
 * version sets gate both the dialog and the notification.
 */
package app.upgrade;


import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

import app.analytics.EventTracker;
import app.helper.UpgradeHelper;
import app.prefs.ConfigPreferences;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.upgrade.MiUpgradeIntentService;
import com.galtavik.happy.module.upgrade.UpdateInfo;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class UpdateResponseConsumer implements Consumer {

    public final MiUpgradeIntentService service;

    public UpdateResponseConsumer(MiUpgradeIntentService service) {
        this.service = service;
    }

    @Override
    public final void accept(Object object) {
        // state may be null; the status check below handles that case.
        VCProto.UpdateResponse state = (VCProto.UpdateResponse) object;
        Objects.toString(state);
        UpdateInfo.ServerInfo server;
        // Stored state is read first, so a response without status 1, including a null one, can
        // still show the prompt saved earlier; parse yields null when nothing usable is stored.
        SelfUpdateState selfUpdateState = SelfUpdateState.parse(
                ConfigPreferences.getInstance().prefs.getString("self_update_info", null));
        if (state != null && state.status == 1) {
            // A fresh instance discards the stored record, so downloadId and downloadType are
            // saved as 0. The serverInfo check below always finds null here and creates a new
            // object.
            selfUpdateState = new SelfUpdateState();
            selfUpdateState.notifyUpdate = true;

            VCProto.SelfUpdate update = state.selfUpdate;
            if (update != null) {
                server = selfUpdateState.serverInfo;
                if (server == null) {
                    server = new UpdateInfo.ServerInfo();
                }
                server.versionName = (update.versionName);
                server.versionCode = (update.versionCode);
                server.title = (update.title);
                server.description = (update.description);
                server.downloadSize = (update.downloadSize);
                server.downloadUrl = update.downloadURL;
                server.displayType = (update.displayType);
                server.forceUpgrade = (update.ifForceUpgrade);

                selfUpdateState.serverInfo = server;
            }
            selfUpdateState.isMigrate = state.isMigrate;
            VCProto.MigrateInfo info = state.migrateInfo;
            if (info != null) {
                // When a self-update section was present, this reuses the ServerInfo filled above,
                // so both sets of fields end up in one object.
                server = selfUpdateState.serverInfo;
                if (server == null) {
                    server = new UpdateInfo.ServerInfo();
                }
                server.migrateAppName = info.appName;
                server.migrateSchemes = info.schemes;
                server.migrateDownloadUrl = info.downloadURL;
                server.migrateDescription = info.description;
                server.migratePkgName = info.pkgName;

                selfUpdateState.serverInfo = server;
            }

            ConfigPreferences config = ConfigPreferences.getInstance();
            JSONObject json = new JSONObject();
            try {
                server = selfUpdateState.serverInfo;
                if (server != null) {
                    json.put("serverInfo", UpdateInfo.ServerInfo.toJson(server));
                }
                json.put("notifyUpdate", selfUpdateState.notifyUpdate);
                json.put("downloadId", selfUpdateState.downloadId);
                json.put("downloadType", selfUpdateState.downloadType);
                json.put("jk_ismigrate", selfUpdateState.isMigrate);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The state is stored under the same key that was read at the top, so the next
            // response without status 1 reuses it.
            config.putStringValue("self_update_info", json.toString());
        }
        if (selfUpdateState != null && selfUpdateState.serverInfo != null) {
            MutableLiveData observer = MiUpgradeIntentService.updateLiveData;
            // The migrate dialog takes precedence over any version upgrade whenever the migrate
            // flag is set and a migrate description exists.
            if (selfUpdateState.isMigrate
                    && selfUpdateState.serverInfo.migrateDescription != null) {
                MiUpgradeIntentService.startMigrateDialog(service, selfUpdateState.serverInfo.migrateDescription,
                        selfUpdateState.serverInfo.migrateDownloadUrl,
                        selfUpdateState.serverInfo.migrateSchemes, selfUpdateState.serverInfo.migratePkgName,
                        selfUpdateState.serverInfo.migrateAppName);
                // True marks that a prompt is being shown, the same signal the upgrade-dialog
                // branch below sends.
                observer.setValue(true);
            } else {
                int versionCode = selfUpdateState.serverInfo.versionCode;
                UpgradeHelper.getNeverRemindVersions().toString();
                UpgradeHelper.getRemindedVersions().toString();
                // Versions 21 or lower, and versions the user chose never to be reminded of, end
                // here with false. For example, versionCode 21 stops here, while 22 continues if
                // it is not in the never-remind set.
                if (versionCode <= 21 || UpgradeHelper.getNeverRemindVersions().contains(versionCode)) {
                    observer.setValue(false);
                    return;
                } else {
                    int displayType = selfUpdateState.serverInfo.displayType;
                    // Only the dialog is a prompt: StartupObserver waits for false before the daily draw.
                    observer.setValue(displayType == 0);
                    if (displayType == 0) {
                        Log.w("dev", "\u5bf9\u8bdd\u6846\u5347\u7ea7\u8bf7\u6c42\u88ab\u9a8c\u8bc1\u901a\u8fc7!");
                        MiUpgradeIntentService.startUpgradeDialog(service, selfUpdateState.serverInfo.description,
                                selfUpdateState.serverInfo.versionCode,
                                selfUpdateState.serverInfo.forceUpgrade, selfUpdateState.serverInfo.downloadUrl);
                    } else if (displayType == 1 || displayType == 2) {
                        // The reminded set limits the notification to once per version code.
                        boolean enableGcmUpdate = !UpgradeHelper.getRemindedVersions().contains(selfUpdateState.serverInfo.versionCode);
                        if (enableGcmUpdate) {
                            Log.w("dev",
                                    "\u901a\u77e5\u5347\u7ea7\u8bf7\u6c42\u88ab\u9a8c\u8bc1\u901a\u8fc7!GCM?false");
                            String title = selfUpdateState.serverInfo.versionName;
                            int versionCode2 = selfUpdateState.serverInfo.versionCode;
                            // versionCode2 equals the versionCode already checked above, so this
                            // test turns on the title being non-null.
                            if (title != null && versionCode2 > 21) {
                                String downloadUrl = selfUpdateState.serverInfo.downloadUrl;
                                try {
                                    PackageManager pm = service.getPackageManager();
                                    // The notification is only built when the Play Store package
                                    // is installed. When it is not, getPackageInfo throws
                                    // NameNotFoundException, which is caught below, and nothing is
                                    // shown.
                                    PackageInfo pi = pm.getPackageInfo("com.android.vending", 0);
                                    if (pi != null) {
                                        NotificationManager nm = (NotificationManager) service.getSystemService(
                                                Context.NOTIFICATION_SERVICE);
                                        if (nm != null) {
                                            String ok = service.getResources().getString(R.string.ok);
                                            Intent intent = UpgradeHelper.buildDownloadIntent(downloadUrl);
                                            int flag = PendingIntent.FLAG_CANCEL_CURRENT;
                                            // Android 12 (API 31) and later require a
                                            // PendingIntent to declare mutability, so
                                            // FLAG_IMMUTABLE is added there.
                                            if (Build.VERSION.SDK_INT >= 31) {
                                                flag |= PendingIntent.FLAG_IMMUTABLE;
                                            }
                                            PendingIntent pendingIntent = PendingIntent.getActivity(service, 0, intent, flag);
                                            intent.putExtra("EXTRA_NOTIFICATION_TYPE", 1);

                                            NotificationCompat.Builder builder = new NotificationCompat.Builder(MiApp.instance.getApplicationContext(), "com.topu.livechat");
                                            builder.setSmallIcon(R.drawable.ic_small_notify);
                                            builder.setLargeIcon(BitmapFactory.decodeResource(service.getResources(), R.mipmap.ic_launcher));
                                            builder.setAutoCancel(true);
                                            builder.setContentTitle(ok + " " + title);
                                            builder.setContentText(
                                                    service.getString(R.string.upgrade_notification_sub_title, service.getString(R.string.app_name)));
                                            builder.setContentIntent(pendingIntent);
                                            // Because the id is fixed, a later notification from
                                            // here replaces an earlier one still showing.
                                            nm.notify(2333, builder.build());
                                            EventTracker.trackSimpleEvent("event_upgrade_notification_show");
                                            // Recording the version makes later responses for the
                                            // same version skip the notification.
                                            UpgradeHelper.addRemindedVersion(versionCode2);
                                        }
                                    }
                                } catch (PackageManager.NameNotFoundException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // When there is neither response data nor a stored prompt, observers still receive
            // false.
            MiUpgradeIntentService.updateLiveData.setValue(false);
        }
    }
}
