package com.galtavik.happy.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.account2.SessionManager;
import app.chat.util.ChatHelper;
import app.databinding.MainTabsBinding;
import app.prefs.ConfigPreferences;

import androidx.fragment.app.DialogFragment;

import com.galtavik.happy.module.maintanance.MaintenancePrepareDialogActivity;
import com.galtavik.happy.module.splash.MiSplashActivity;
import com.topu.livechat.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInRunner;
import standin.StandIns;

/** Jobs S10 and S22: the home screen after sign-in (its tabs, the terms dialog, double back to exit) and the maintenance notice over it. */
@RunWith(StandInRunner.class)
public class NewHomeActivityTest {
    @ClassRule
    public static StandIns servers = new StandIns();

    Application app;

    @Before
    public void signIn() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(MiSplashActivity.class, new Intent(Intent.ACTION_MAIN).setClassName(app,
                MiSplashActivity.class.getName())).setup();
        for (int i = 0; i < 200 && !(!android.text.TextUtils.isEmpty(SessionManager.getJid()) && servers.state.account(SessionManager.getJid()) != null && ChatHelper.getConnection().isAuthenticated()); i++) {
            idle(1);
        }
        assertTrue(ChatHelper.getConnection().isAuthenticated());
        shadowOf(app).clearNextStartedActivities();
    }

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

    /** S22: a coming maintenance announced by the server is shown over home, with its title and text. */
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

    static void idle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
