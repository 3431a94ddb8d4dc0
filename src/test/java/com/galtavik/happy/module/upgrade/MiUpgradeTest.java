/*
 * Tests the update check by setting an offer field on the server State through reflection, then
 * running MiUpgradeIntentService on the intent that startUpgradeCheck queued. Depending on the
 * offer, the check starts the upgrade dialog, posts a notification or starts the migrate dialog.
 * Each test builds that screen, or fires the notification's intent, and checks the download link
 * or the clipboard contents. Every test clears its offer field to null in finally, so the offer
 * does not stay on the server state after it.
 */
package com.galtavik.happy.module.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.util.Base64;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.galtavik.happy.module.mine.SignedInTest;
import com.google.gson.Gson;
import com.topu.livechat.R;

import java.lang.reflect.Field;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import standin.State;

/** The self-update check (HTTP update_version) and the upgrade dialog or notification it opens; the move to a sister app. */
public class MiUpgradeTest extends SignedInTest {

    /** A newer version with display type 0 opens the upgrade dialog; "update now" opens its download link. */
    @Test
    public void newerVersionOpensTheDialogAndItsDownload() throws Exception {
        // The try makes sure the finally below clears the offer even when an assertion fails.
        try {
            // Gson's fromJson accepts these unquoted keys and single-quoted strings because it
            // reads leniently.
            checkWithOffer("selfUpdate", "{versionCode:30,versionName:'3.0',description:'Clearer calls',downloadURL:'http://127.0.0.1/app.apk'}");
            Intent[] opened = new Intent[1];
            // Each poll takes the next started activity until one is the upgrade dialog; assigning
            // inside the condition keeps that intent for use after the wait.
            await(() -> (opened[0] = shadowOf(app).getNextStartedActivity()) != null
                    && new ComponentName(app, MiUpgradeDialogActivity.class).equals(opened[0].getComponent()));
            // Building the activity from the captured intent gives it the extras the check sent.
            MiUpgradeDialogActivity screen = Robolectric.buildActivity(MiUpgradeDialogActivity.class, opened[0]).setup().get();
            assertTrue(screen.alertDialog.isShowing());
            assertEquals("Clearer calls", ((TextView) screen.alertDialog.findViewById(R.id.tv_description)).getText().toString());
            // The positive button is expected to start a view intent for the download URL and to
            // finish the dialog screen.
            screen.alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            Intent[] download = new Intent[1];
            await(() -> (download[0] = shadowOf(app).getNextStartedActivity()) != null && Intent.ACTION_VIEW.equals(download[0].getAction()));
            assertEquals("http://127.0.0.1/app.apk", download[0].getDataString());
            assertTrue(screen.isFinishing());
        } finally {
            // The field is cleared by name, as checkWithOffer set it.
            State.class.getField("selfUpdate").set(servers.state, null);
        }
    }

    /** Display type 1 posts notification 2333 (where the store app is installed); its tap opens the download link. */
    @Test
    public void notifiedVersionPostsTheNotificationAndItsTapOpensTheDownload() throws Exception {
        try {
            // Installs a package with the store app's name, since the javadoc ties the
            // notification path to that app being present.
            PackageInfo store = new PackageInfo();
            store.packageName = "com.android.vending";
            shadowOf(app.getPackageManager()).installPackage(store);
            checkWithOffer("selfUpdate", "{versionCode:31,versionName:'3.1',displayType:1,downloadURL:'http://127.0.0.1/app31.apk'}");
            NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            // The check runs asynchronously, so the test polls until a notification with that id
            // has been posted.
            await(() -> shadowOf(manager).getNotification(2333) != null);
            Notification posted = shadowOf(manager).getNotification(2333);
            assertEquals("com.topu.livechat", posted.getChannelId());
            // The expected title ends with the offer's versionName, 3.1.
            assertEquals("OK 3.1", shadowOf(posted).getContentTitle().toString());
            assertEquals("A new version of LiveChat is ready", shadowOf(posted).getContentText().toString());
            // The auto-cancel flag means a tap on the notification also removes it.
            assertTrue((posted.flags & Notification.FLAG_AUTO_CANCEL) != 0);
            // Sending the content PendingIntent does what a tap on the notification would.
            posted.contentIntent.send();
            Intent[] download = new Intent[1];
            await(() -> (download[0] = shadowOf(app).getNextStartedActivity()) != null && Intent.ACTION_VIEW.equals(download[0].getAction()));
            assertEquals("http://127.0.0.1/app31.apk", download[0].getDataString());
        } finally {
            State.class.getField("selfUpdate").set(servers.state, null);
        }
    }

    /** The server offers the update or migration (its VCProto is outside the sandbox: the offer is made from JSON) and the app's check runs. */
    private void checkWithOffer(String field, String json) throws Exception {
        // The field is looked up by name, and its declared type tells Gson which class to build,
        // so this one helper serves both selfUpdate and migrateOffer.
        Field offer = State.class.getField(field);
        offer.set(servers.state, new Gson().fromJson(json, offer.getType()));
        // This only records a service start; nothing handles it until the lines below take the
        // intent and run it.
        MiUpgradeIntentService.startUpgradeCheck(app);
        Intent check = shadowOf(app).getNextStartedService();
        assertEquals(MiUpgradeIntentService.class.getName(), check.getComponent().getClassName());
        // onHandleIntent is called directly with the queued intent, after create has set the
        // service up.
        Robolectric.buildService(MiUpgradeIntentService.class, check).create().get().onHandleIntent(check);
    }

    /** The update check's migration offer opens the move-to-a-sister-app dialog, which, with the sister app installed,
     * puts this account's migration (HTTP get_migrate_code) on the clipboard. */
    @Test
    public void migrateDialogPutsTheMigrationOnTheClipboard() throws Exception {
        try {
            // The sister app is installed before the check, because the dialog only puts the
            // migration on the clipboard when it is installed.
            PackageInfo sister = new PackageInfo();
            sister.packageName = "com.sister.chat";
            shadowOf(app.getPackageManager()).installPackage(sister);
            checkWithOffer("migrateOffer", "{appName:'Sister',description:'We moved',pkgName:'com.sister.chat'}");
            Intent[] open = new Intent[1];
            await(() -> (open[0] = shadowOf(app).getNextStartedActivity()) != null
                    && new ComponentName(app, MiMigrateDialogActivity.class).equals(open[0].getComponent()));
            Robolectric.buildActivity(MiMigrateDialogActivity.class, open[0]).setup();
            ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
            // Waits for both the server to hand out a migrate code for this account and the dialog
            // to place a clip.
            await(() -> me.migrateCode != null && clipboard.hasPrimaryClip());
            // The clip text is Base64 of a JSON object, so it is decoded and parsed before its
            // fields are read.
            JSONObject handed = new JSONObject(new String(Base64.decode(clipboard.getPrimaryClip().getItemAt(0).getText().toString(), Base64.DEFAULT)));
            assertEquals(me.migrateCode, handed.getString("migrateCode"));
            // The handed-over JSON must name the installed sister package as its target.
            assertEquals(sister.packageName, handed.getString("packageName"));
        } finally {
            State.class.getField("migrateOffer").set(servers.state, null);
        }
    }
}
