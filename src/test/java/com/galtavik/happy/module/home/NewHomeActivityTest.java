package com.galtavik.happy.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import app.account2.SessionManager;
import app.gamecenter.ErrorInfo;
import app.gamecenter.GameWebViewClient;
import app.maintenance.MaintenanceStatusManager;
import app.databinding.MainTabsBinding;
import app.prefs.ConfigPreferences;

import androidx.fragment.app.DialogFragment;

import com.galtavik.happy.module.activities.view.ChatEntryView;
import com.galtavik.happy.module.billing.BillingTestSupport;
import com.galtavik.happy.module.chat.MiMessageChatActivity;
import com.galtavik.happy.module.fcm.MiMessagingService;
import com.galtavik.happy.module.maintanance.MaintenancePrepareDialogActivity;
import com.galtavik.happy.module.mine.SignedInTest;
import com.galtavik.happy.module.notify.NotifyTransActivity;
import com.google.firebase.messaging.RemoteMessage;
import com.topu.livechat.R;

import io.reactivex.Observable;

import java.time.Duration;

import net.garrimex.init.GarriMexActivity;
import net.garrimex.init.GarriMexSupport;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import standin.State;

/** The home screen after sign-in (its tabs, the terms dialog, double back to exit), the help center it sets up and the maintenance notice over it. */
public class NewHomeActivityTest extends SignedInTest {
    ActivityController<NewHomeActivity> home;

    NewHomeActivity openHome() throws Exception {
        NewHomeActivity.start(app);
        home = Robolectric.buildActivity(NewHomeActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        idle(10);
        return home.get();
    }

    /** Closes home as Android does, so its chat subscriptions don't outlive the test. */
    @After
    public void closeHome() {
        if (home != null) {
            home.pause().stop().destroy();
        }
    }

    /** A coming maintenance announced by the server is shown over home, with its title and text. */
    @Test
    public void maintenanceNoticeShowsOverHome() throws Exception {
        servers.state.maintenance.put("title", "Maintenance tonight");
        servers.state.maintenance.put("description", "Back at two");
        try {
            openHome();
        } finally {
            servers.state.maintenance.clear();
        }
        Intent notice = shadowOf(app).getNextStartedActivity();
        while (notice != null && !MaintenancePrepareDialogActivity.class.getName().equals(notice.getComponent().getClassName())) {
            notice = shadowOf(app).getNextStartedActivity();
        }
        assertTrue("no maintenance notice", notice != null);
        MaintenancePrepareDialogActivity shown = Robolectric.buildActivity(MaintenancePrepareDialogActivity.class, notice).setup().get();
        idle(1);
        Dialog dialog = ((DialogFragment) shown.getSupportFragmentManager().findFragmentByTag("MaintenancePrepareDialog")).getDialog();
        assertTrue(find(dialog.getWindow().getDecorView(), "Maintenance tonight") != null);
        assertTrue(find(dialog.getWindow().getDecorView(), "Back at two") != null);
    }

    /** A check whose screen closed before the answer came (its lifecycle ended the stream) doesn't stop the next home's check. */
    @Test
    public void maintenanceCheckedAgainAfterAnEarlyEnd() throws Exception {
        MaintenanceStatusManager.getInstance().checkStatusUntil(answer -> answer.takeUntil(Observable.just(0)));
        maintenanceNoticeShowsOverHome();
    }

    @Test
    public void homeShowsTermsThenTabsAndExitsOnDoubleBack() throws Exception {
        NewHomeActivity home = openHome();

        // A new user is asked to agree to the terms first; agreeing keeps it.
        Dialog terms = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown.isShowing() && find(shown.getWindow().getDecorView(), home.getString(R.string.terms_agree)) != null) {
                terms = shown;
            }
        }
        assertTrue("no terms dialog", terms != null);
        find(terms.getWindow().getDecorView(), home.getString(R.string.terms_agree)).performClick();
        assertFalse(terms.isShowing());
        assertTrue(ConfigPreferences.getInstance().getBooleanValue("agreed_to_terms_of_service"));

        // A user's tabs: discover, rank, games, messages, me; tapping one shows its page.
        MainTabsBinding tabs = home.binding;
        assertEquals(5, tabs.bottomNavigation.getMenu().size());
        assertEquals(HomeViewPager.INDEX_DISCOVERY, home.viewPager.getCurrentItem());
        tabs.bottomNavigation.setSelectedItemId(R.id.home_tab_messages);
        idle(1);
        assertEquals(HomeViewPager.INDEX_MESSAGE, home.viewPager.getCurrentItem());
        assertTrue(home.currentFragment == home.viewPager.getCurrentFragment());

        // Back once warns, back again within two seconds leaves.
        tabs.bottomNavigation.setSelectedItemId(R.id.home_tab_discover);
        home.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(home.isFinishing());
        home.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(home.isFinishing());
    }

    /** A paid user's home shows the campaign entry, whose tap opens the campaign page; a chat shows the campaign tip. */
    @Test
    public void campaignEntryOpensItsPageAndAChatShowsItsTip() throws Exception {
        ShadowChoreographer.setPaused(true); // the entries' light runs without end: frames wait for the clock
        State.Account payer = servers.state.account("u2001");
        BillingTestSupport.signIn(payer.id, payer.password, payer.jid);
        shadowOf(app).clearNextStartedActivities();
        NewHomeActivity home = openHome();
        await(() -> home.findViewById(R.id.main_entry) != null);
        home.findViewById(R.id.main_entry).performClick();
        WebView page = home.findViewById(R.id.game_view);
        assertTrue(page.isShown() && shadowOf(page).getLastLoadedUrl().startsWith("http://127.0.0.1:18080/campaign/page?"));
        assertTrue(texts(home.getWindow().getDecorView()).contains("Kiss week|"));
        // The entry's icon stays and opens the page anew.
        await(() -> home.findViewById(R.id.main_entry) instanceof ChatEntryView && home.findViewById(R.id.main_entry).hasOnClickListeners());
        home.findViewById(R.id.main_entry).performClick();
        assertTrue(!page.isShown() && ((WebView) home.findViewById(R.id.game_view)).isShown());
        ConfigPreferences.getInstance().putBooleanValue("guide_user_chat_show", true);
        ActivityController<MiMessageChatActivity> chat = Robolectric.buildActivity(MiMessageChatActivity.class,
                new Intent(app, MiMessageChatActivity.class).putExtra("TARGET_JID", ANCHOR).putExtra("SOURCE", "message")).setup();
        try {
            await(() -> texts(chat.get().getWindow().getDecorView()).contains("Send a Kiss this week|"));
        } finally {
            chat.pause().stop().destroy();
        }
    }

    /** A campaign page that fails to load while the device is online says the load failed. */
    @Test
    public void campaignPageErrorOnlineShowsLoadFailed() throws Exception {
        ShadowChoreographer.setPaused(true);
        State.Account payer = servers.state.account("u2001");
        BillingTestSupport.signIn(payer.id, payer.password, payer.jid);
        NewHomeActivity home = openHome();
        await(() -> home.findViewById(R.id.main_entry) != null);
        home.findViewById(R.id.main_entry).performClick();
        WebView page = home.findViewById(R.id.game_view);
        ((GameWebViewClient) shadowOf(page).getWebViewClient()).listener.onPageError(new ErrorInfo(-2, "net::ERR_FAILED", 0));
        String shown = texts(home.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Loading failed|") && !shown.contains("No internet connection|"));
    }

    static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A help-desk push shows the help notification; its tap signs the user in to the help center (set up by home) and opens entrance E001. */
    @Test
    public void helpPushTapOpensTheHelpCenter() throws Exception {
        openHome();
        shadowOf(app).clearNextStartedActivities();
        String jid = SessionManager.getJid();
        Robolectric.buildService(MiMessagingService.class).create().get().onMessageReceived(new RemoteMessage.Builder("test@fcm")
                .addData("elva", "yes").addData("title", "Support").addData("body", "We answered").addData("uid", jid).build());
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(notifications).getAllNotifications().stream().filter(n -> "Support".equals(
                String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))).findFirst().get();
        Robolectric.buildActivity(NotifyTransActivity.class, shadowOf(shown.contentIntent).getSavedIntent()).create();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(GarriMexActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("E001", opened.getStringExtra(GarriMexActivity.EXTRA_ENTRANCE));
        assertEquals(jid, GarriMexSupport.getLoginConfig().userId);
    }

    static void idle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
