package com.galtavik.happy.module.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.account2.AccountUtils;
import app.account2.SessionManager;
import app.chat.util.ChatHelper;
import app.common.constants.PermissionConstants;

import com.galtavik.happy.module.live.fragment.ComplainDialog;
import com.galtavik.happy.module.live.fragment.LiveCallActionTask;
import com.galtavik.happy.module.live.fragment.VideoChatFragment;
import com.galtavik.happy.module.splash.MiSplashActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.StandInRunner;
import standin.StandIns;
import standin.State;

/** Live calls against the stand-in servers and the call peer (jobs L1, L6). */
@RunWith(StandInRunner.class)
public class LiveCallTest {
    @ClassRule
    public static StandIns servers = new StandIns();

    static final String ANCHOR = "anchor1001@localhost";
    Application app;
    State.Account me;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        me = signIn(servers.state);
    }

    /** Signs a visitor in as the app does at start (splash, HTTP login, XMPP login), with camera and microphone granted. */
    public static State.Account signIn(State state) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(PermissionConstants.mediaPermissions);
        Robolectric.buildActivity(MiSplashActivity.class, new Intent(Intent.ACTION_MAIN).setClassName(app,
                MiSplashActivity.class.getName())).setup();
        await(() -> SessionManager.getJid() != null && state.account(SessionManager.getJid()) != null
                && ChatHelper.getConnection().isAuthenticated());
        shadowOf(app).clearNextStartedActivities();
        return state.account(SessionManager.getJid());
    }

    /** The test's own payment: the server credits gems and the app reloads its balance. */
    void pay(long gems) throws InterruptedException {
        me.gems = gems;
        SessionManager.getInstance().fetchUserAccount(null);
        await(() -> AccountUtils.getGemsBalance() == gems);
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * L1 and L6: a paying user calls an anchor; the call is dialled, accepted by the peer and
     * connected; hanging up ends it on the server, which charges the started minute, and
     * the complain screen opens.
     */
    @Test
    public void callAnAnchorThenHangUp() throws Exception {
        pay(500);
        MiLiveActivity.start(app, ANCHOR, "test", null, "test", 0, 0);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        ActivityController<MiLiveActivity> live = Robolectric.buildActivity(MiLiveActivity.class, intent).setup();
        await(() -> live.get().currentFragment != null && live.get().currentFragment.isResumed());
        assertTrue(live.get().currentFragment instanceof VideoChatFragment);
        await(() -> ((VideoChatFragment) live.get().currentFragment).callMode == LiveState.CONVERSATION);
        Thread.sleep(1000);
        // The hang-up the call screen's close dialog confirms (LiveCallActionTask 0).
        new LiveCallActionTask((VideoChatFragment) live.get().currentFragment, 0).run();
        await(() -> me.calls == 1);
        assertEquals(500 - servers.state.account(ANCHOR).price, me.gems);
        await(() -> live.get().isFinishing());
        live.pause().stop().destroy();
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(ComplainDialog.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
