/*
 * Drives the app end to end under Robolectric against the StandIns servers. It launches the splash
 * activity and waits until the user is logged in and the chat connection is authenticated. It then
 * opens the random-match screen, taps its match button and waits for the match fragment's call
 * mode to become conversation. await polls each condition while running the main looper's queued
 * work.
 */
package com.galtavik.happy.random;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.account2.SessionManager;
import app.chat.util.ChatHelper;
import app.common.constants.PermissionConstants;

import com.galtavik.happy.module.live.LiveState;
import com.galtavik.happy.module.splash.MiSplashActivity;
import com.topu.livechat.R;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import standin.StandInRunner;
import standin.StandIns;

/** Random match against the stand-in match service and call peer. */
@RunWith(StandInRunner.class)
public class RandomMatchTest {
    @ClassRule
    public static StandIns servers = new StandIns();

    /** Tapping match sends the match request; the matched anchor is dialled and the call connects. */
    @Test
    public void randomMatchConnectsToAnAnchor() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(PermissionConstants.mediaPermissions);
        Robolectric.buildActivity(MiSplashActivity.class, new Intent(Intent.ACTION_MAIN).setClassName(app,
                MiSplashActivity.class.getName())).setup();
        // Login counts as done only when all three hold: a jid exists, the server state has an
        // account for it, and the chat connection is authenticated. The null check on the jid
        // comes first, so account() is never asked about null.
        await(() -> SessionManager.getJid() != null && servers.state.account(SessionManager.getJid()) != null
                && ChatHelper.getConnection().isAuthenticated());
        Intent intent = new Intent(app, MiRandomMatchActivity.class).putExtra("source", "discover_button");
        MiRandomMatchActivity activity = Robolectric.buildActivity(MiRandomMatchActivity.class, intent).setup().get();
        // The button is clicked only after the fragment has resumed and its view exists; otherwise
        // performClick would be called on null.
        await(() -> activity.matchFragment.isResumed() && activity.findViewById(R.id.iv_match_qm) != null);
        activity.findViewById(R.id.iv_match_qm).performClick();
        await(() -> activity.matchFragment.callMode == LiveState.CONVERSATION);
    }

    /**
     * Polls at most 300 rounds of 100 ms, about 30 s in all. The real sleep lets other threads
     * make progress, and idleFor moves the main looper's clock forward 100 ms, running the tasks
     * that are due.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Checks once more after the loop, so a condition first met in the last round still passes
        // and one never met fails with "timed out".
        assertTrue("timed out", done.getAsBoolean());
    }
}
