/*
 * Starts the app as the launcher does, with no stored user, and steps real time and the main
 * looper together until the splash's background sign-in has finished. The first test waits for the
 * splash to start its next screen. It then checks the account the server made for the session's
 * jid and that the chat connection is authenticated as that jid. The second waits until main info,
 * account info and one anchor's unit prices are loaded, and compares them with server state. Both
 * poll in 100 ms steps, at most 300 times.
 */
package com.galtavik.happy.module.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.account2.AccountUtils;
import app.account2.SessionManager;
import app.account2.UnitPriceCache;
import app.chat.util.ChatHelper;

import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.greet.MiGreetActivity;
import com.galtavik.happy.module.home.NewHomeActivity;

import java.time.Duration;
import java.util.Arrays;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import standin.StandInRunner;
import standin.StandIns;
import standin.State;

/** The app starts as Android starts it (MiApp, then the launcher) and signs a new visitor in. */
@RunWith(StandInRunner.class)
public class AppStartTest {
    /**
     * As a class rule it is set up once around both tests, so their server state is shared.
     */
    @ClassRule
    public static StandIns servers = new StandIns();

    /** No stored user: HTTP login makes a visitor, XMPP logs it in, and the splash opens home (or the greet screen first). */
    @Test
    public void newVisitorIsSignedInAndLeavesTheSplash() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Confirms the runner created the app's own Application, so its startup code ran before
        // the launch.
        assertTrue(app instanceof MiApp);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, MiSplashActivity.class.getName());
        // setup drives the activity through create, start and resume, which starts the splash's
        // sign-in.
        Robolectric.buildActivity(MiSplashActivity.class, launcher).setup();
        Intent next = null;
        // Each round sleeps 100 ms of real time for network threads, then advances the main looper
        // 100 ms so posted callbacks and delays run. The loop stops at the first started screen or
        // after about 30 seconds.
        for (int i = 0; i < 300 && next == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("the splash opened no screen", next);
        // Either screen is accepted, and the failure message names the class that was started
        // instead.
        assertTrue(next.getComponent().getClassName(), Arrays.asList(NewHomeActivity.class.getName(),
                MiGreetActivity.class.getName()).contains(next.getComponent().getClassName()));
        // Looking up the session's jid at the server checks the account the login actually
        // created.
        State.Account visitor = servers.state.account(SessionManager.getJid());
        assertEquals(3, visitor.role);
        assertTrue(ChatHelper.getConnection().isAuthenticated());
        assertEquals(visitor.jid, ChatHelper.currentUser().getEntityID());
    }

    /** After the start the session holds what callers read: main info, the account and the hosts' unit prices. */
    @Test
    public void sessionStateIsLoadedAfterStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Unlike the first test, this intent has no launcher category, only the main action.
        Robolectric.buildActivity(MiSplashActivity.class, new Intent(Intent.ACTION_MAIN).setClassName(app,
                MiSplashActivity.class.getName())).setup();
        State.Account anchor = servers.state.account("anchor1001@localhost");
        // The loop ends early once all three are loaded; otherwise it runs out after 300 rounds
        // and the assertions below report what is missing.
        for (int i = 0; i < 300 && !(SessionManager.getInstance().getMainInfo() != null && AccountUtils.getAccountInfo() != null
                && UnitPriceCache.getInstance().pricesByJid.containsKey(anchor.jid)); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        State.Account me = servers.state.account(SessionManager.getJid());
        assertEquals(me.gems, AccountUtils.getGemsBalance());
        // Video and message prices cached for the anchor must equal the server's values for that
        // anchor.
        assertEquals(anchor.price, UnitPriceCache.getInstance().getPrice(anchor.jid).videoChatPrice);
        assertEquals(anchor.msgPrice, UnitPriceCache.getInstance().getPrice(anchor.jid).msgChatPrice);
        assertTrue(SessionManager.getInstance().getMainInfo() != null);
    }
}
