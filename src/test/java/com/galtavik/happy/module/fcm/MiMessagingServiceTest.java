package com.galtavik.happy.module.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import app.account2.SessionManager;
import app.chat.util.ChatHelper;

import com.galtavik.happy.module.notify.NotifyTransActivity;
import com.galtavik.happy.module.splash.MiSplashActivity;
import com.galtavik.happy.module.mine.MiUserDetailActivity;
import com.google.firebase.messaging.RemoteMessage;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import standin.StandInRunner;
import standin.StandIns;
import standin.State;

/** Jobs S18 and S19: a push shown as a notification, and its tap routed. */
@RunWith(StandInRunner.class)
public class MiMessagingServiceTest {
    @ClassRule
    public static StandIns servers = new StandIns();

    Application app;
    State.Account me;
    MiMessagingService service;

    @Before
    public void signIn() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(MiSplashActivity.class, new Intent(Intent.ACTION_MAIN).setClassName(app,
                MiSplashActivity.class.getName())).setup();
        await(() -> !android.text.TextUtils.isEmpty(SessionManager.getJid()) && servers.state.account(SessionManager.getJid()) != null
                && ChatHelper.getConnection().isAuthenticated() && SessionManager.getInstance().registered.get());
        me = servers.state.account(SessionManager.getJid());
        shadowOf(app).clearNextStartedActivities();
        service = Robolectric.buildService(MiMessagingService.class).create().get();
    }

    /** S18, S19: an anchor-online push shows a notification; tapping it opens that anchor's profile. */
    @Test
    public void anchorOnlinePushNotifiesAndItsTapOpensTheProfile() throws Exception {
        String anchor = "anchor1001@localhost";
        service.onMessageReceived(new RemoteMessage.Builder("test@fcm").addData("notify_action", "xmpp_notify_anchor_online")
                .addData("notify_caller", anchor).addData("notify_title", "Mia is online").addData("notify_context", "Say hi").build());
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        await(() -> !shadowOf(notifications).getAllNotifications().isEmpty());
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Mia is online", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TITLE)));

        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(NotifyTransActivity.class.getName(), tap.getComponent().getClassName());
        assertTrue(Robolectric.buildActivity(NotifyTransActivity.class, tap).create().get().isFinishing());
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MiUserDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(anchor, opened.getStringExtra("jid"));
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
