package com.galtavik.happy.module.splash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import app.account2.SessionManager;
import app.chat.util.ChatHelper;

import com.galtavik.happy.module.home.NewHomeActivity;
import com.galtavik.happy.module.mine.SignedInTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import standin.State;

/** An account handed over by a sister app (by intent or clipboard), read by the splash screen. */
public class SplashMigrationTest extends SignedInTest {

    /** The sister app starts this one with its migration (extra migrateJson): HTTP version_migrate signs that account in over XMPP. */
    @Test
    public void migrationFromTheIntentSignsThatAccountIn() throws Exception {
        State.Account user = servers.state.account("u2001");
        user.migrateCode = "mig-3001"; // what get_migrate_code gave the sister app
        Robolectric.buildActivity(MiSplashActivity.class, new Intent(Intent.ACTION_MAIN).setClassName(app, MiSplashActivity.class.getName())
                .putExtra("migrateJson", "{\"channel\":4,\"migrateCode\":\"mig-3001\",\"userName\":\"Ravi\"}")).setup();
        await(() -> user.migrateCode == null && user.jid.equals(SessionManager.getJid()) && user.jid.equals(ChatHelper.getAuthService().getCurrentUserEntityID())
                && ChatHelper.getConnection().isAuthenticated());
    }

    /** Once the migrated account is signed in, the splash opens the home screen and closes, so back does not return to it. */
    @Test
    public void migrationOpensHomeAndClosesTheSplash() throws Exception {
        State.Account user = servers.state.account("u2001");
        user.migrateCode = "mig-3003";
        MiSplashActivity splash = Robolectric.buildActivity(MiSplashActivity.class, new Intent(Intent.ACTION_MAIN).setClassName(app, MiSplashActivity.class.getName())
                .putExtra("migrateJson", "{\"channel\":4,\"migrateCode\":\"mig-3003\",\"userName\":\"Ravi\"}")).setup().get();
        await(splash::isFinishing);
        assertEquals(NewHomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    /** A migration extra that is not JSON is passed over: the splash signs the stored user in and leaves. */
    @Test
    public void unreadableMigrationStillLeavesTheSplash() throws Exception {
        Robolectric.buildActivity(MiSplashActivity.class, new Intent(Intent.ACTION_MAIN).setClassName(app, MiSplashActivity.class.getName())
                .putExtra("migrateJson", "not json")).setup();
        await(() -> started() != null);
    }

    /** Without the extra, the splash reads the migration the sister app left on the clipboard (Base64 JSON naming this app). */
    @Test
    public void migrationFromTheClipboardSignsThatAccountIn() throws Exception {
        State.Account user = servers.state.account("u2001");
        user.migrateCode = "mig-3002";
        String json = "{\"channel\":4,\"migrateCode\":\"mig-3002\",\"userName\":\"Ravi\",\"packageName\":\"" + app.getPackageName() + "\"}";
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("text_label", Base64.encodeToString(json.getBytes("UTF-8"), Base64.DEFAULT)));
        Robolectric.buildActivity(MiSplashActivity.class, new Intent(Intent.ACTION_MAIN).setClassName(app, MiSplashActivity.class.getName())).setup();
        await(() -> user.migrateCode == null && user.jid.equals(SessionManager.getJid()) && user.jid.equals(ChatHelper.getAuthService().getCurrentUserEntityID())
                && ChatHelper.getConnection().isAuthenticated());
    }
}
