package com.galtavik.happy.module.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import app.account2.SessionManager;

import com.galtavik.happy.module.home.NewHomeActivity;
import com.galtavik.happy.module.notify.NotifyTransActivity;
import com.galtavik.happy.module.mine.MiUserDetailActivity;
import com.galtavik.happy.module.mine.SignedInTest;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.provider.FirebaseInitProvider;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The push token registered, a push shown as a notification, and its tap routed. */
public class MiMessagingServiceTest extends SignedInTest {
    MiMessagingService service;

    @Before
    public void openService() throws Exception {
        await(() -> SessionManager.getInstance().registered.get());
        // Robolectric starts no providers of the manifest: start Firebase's init provider as the system does
        Robolectric.setupContentProvider(FirebaseInitProvider.class, app.getPackageName() + ".firebaseinitprovider");
        service = Robolectric.buildService(MiMessagingService.class).create().get();
    }

    /** A new FCM token (FirebaseApp set up by its init provider) is registered with the server for push. */
    @Test
    public void newTokenIsRegisteredForPush() throws Exception {
        service.onNewToken("token-s17");
        await(() -> "token-s17".equals(me.pushToken) && me.pushEnabled);
    }

    /** An anchor-online push shows a notification; tapping it opens that anchor's profile. */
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

    /** A ranking push names no sender, so it is not the manager's: it keeps its title for a user with no manager. */
    @Test
    public void rankingPushKeepsItsTitle() throws Exception {
        service.onMessageReceived(new RemoteMessage.Builder("test@fcm").addData("notify_action", "xmpp_notify_charming")
                .addData("notify_title", "Congratulations").addData("notify_context", "You are in the charm ranking").build());
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        await(() -> !shadowOf(notifications).getAllNotifications().isEmpty());
        assertEquals("Congratulations", String.valueOf(shadowOf(notifications).getAllNotifications().get(0).extras.getCharSequence(Notification.EXTRA_TITLE)));
    }

    /** A help-desk push is shown as a notification that alerts only once. */
    @Test
    public void helpDeskPushAlertsOnlyOnce() throws Exception {
        service.onMessageReceived(new RemoteMessage.Builder("test@fcm").addData("elva", "yes")
                .addData("title", "Support").addData("body", "We replied").build());
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        await(() -> !shadowOf(notifications).getAllNotifications().isEmpty());
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertTrue((shown.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0);
    }

    /** A ranking push carries no tab index; its tap still opens the home screen, on the first ranking tab. */
    @Test
    public void rankingPushTapOpensTheRanking() throws Exception {
        service.onMessageReceived(new RemoteMessage.Builder("test@fcm").addData("notify_action", "xmpp_notify_charming")
                .addData("notify_title", "Congratulations").addData("notify_context", "You are in the charm ranking").build());
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        await(() -> !shadowOf(notifications).getAllNotifications().isEmpty());
        Intent tap = shadowOf(shadowOf(notifications).getAllNotifications().get(0).contentIntent).getSavedIntent();
        Robolectric.buildActivity(NotifyTransActivity.class, tap).create();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(NewHomeActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(0, opened.getIntExtra("third_tab_index", -1));
    }
}
