/*
 * Exercises the lucky draw for the seeded account with id "2001", signed in through the login
 * screen. One test opens the draw screen, waits until its list holds as many items as the server
 * has prizes, draws, and checks both the prize screen the draw starts for a result and the gems
 * the server credited. The other backdates the first-launch record by more than a day, opens home,
 * runs the update-check service by hand and waits for home to start the draw with source "daily".
 * Waiting goes through BillingTestSupport.runUntil, which turns the main looper on real time.
 */
package com.galtavik.happy.module.billing.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import app.account2.SessionManager;
import app.prefs.ConfigPreferences;

import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.billing.BillingTestSupport;
import com.galtavik.happy.module.dialog.MiPrizeActivity;
import com.galtavik.happy.module.home.NewHomeActivity;
import com.galtavik.happy.module.upgrade.MiUpgradeIntentService;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.concurrent.TimeUnit;

import standin.StandInRunner;
import standin.StandIns;
import standin.State;

/** The lucky draw, open to users who have recharged. */
@RunWith(StandInRunner.class)
public class LuckDrawTest {
    /**
     * Static, so the server state, including the gem balance of account 2001, carries over between
     * the two tests.
     */
    @ClassRule
    public static StandIns servers = new StandIns();

    /** A user who recharged (seed 2001) sees the prizes; a draw opens the prize the server credits. */
    @Test
    public void paidUserDrawsAPrize() throws Exception {
        // The server's own account object, so me.gems read later shows what the server credited.
        State.Account me = servers.state.accounts.stream().filter(a -> a.id.equals("2001")).findFirst().get();
        BillingTestSupport.signIn(me.id, me.password, me.jid);
        MiLuckDrawActivity draw = BillingTestSupport.open(MiLuckDrawActivity.class, new Intent(RuntimeEnvironment.getApplication(), MiLuckDrawActivity.class)
                .putExtra("source", "daily").putExtra("type", MiLuckDrawActivity.TYPE_DEFAULT)).get();
        assertTrue("no prizes", BillingTestSupport.runUntil(10_000, () -> draw.adapter.getItemCount() == servers.state.prizes.size()));
        // The balance read just before the draw, so a credit from an earlier test does not count.
        long gems = me.gems;
        draw.binding.luckGo.performClick();
        ShadowActivity.IntentForResult[] prize = new ShadowActivity.IntentForResult[1];
        // The peek leaves the entry in place; polling continues until the activity started for a
        // result is MiPrizeActivity.
        assertTrue("no prize shown", BillingTestSupport.runUntil(10_000, () -> (prize[0] = shadowOf(draw).peekNextStartedActivityForResult()) != null
                && MiPrizeActivity.class.getName().equals(prize[0].intent.getComponent().getClassName())));
        VCProto.DrawPrizeResponse won = prize[0].intent.getParcelableExtra("prize_data");
        // For example, 500 gems before and an inviteRecharge of 20 must leave 520.
        assertEquals(gems + won.rechargePrize.inviteRecharge, me.gems);
    }

    /** A user who recharged, a day after the first launch, gets the daily draw from home once the update check shows no prompt. */
    @Test
    public void paidUserGetsTheDailyDrawADayAfterFirstLaunch() throws Exception {
        State.Account me = servers.state.accounts.stream().filter(a -> a.id.equals("2001")).findFirst().get();
        BillingTestSupport.signIn(me.id, me.password, me.jid);
        // Main info must be in the session before home opens.
        assertTrue("no main info", BillingTestSupport.runUntil(10_000, () -> SessionManager.getInstance().getMainInfo() != null));
        // Stored as now minus one day minus 60 000 ms, so more than a full day has passed when
        // home checks. With now at T, the value is T − 86 460 000.
        ConfigPreferences.getInstance().putLongValue(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1) - 60_000, "record_app_first_launch");
        Application app = RuntimeEnvironment.getApplication();
        NewHomeActivity.start(app);
        BillingTestSupport.open(NewHomeActivity.class, shadowOf(app).getNextStartedActivity());
        Intent[] check = new Intent[1];
        assertTrue("no update check", BillingTestSupport.runUntil(10_000, () -> (check[0] = shadowOf(app).getNextStartedService()) != null));
        // Robolectric records the service start without running it, so the service is built and
        // onHandleIntent is called here, on the test thread.
        Robolectric.buildService(MiUpgradeIntentService.class, check[0]).create().get().onHandleIntent(check[0]);
        Intent[] draw = new Intent[1];
        // Each poll takes one started activity off the list, so earlier starts are passed over
        // until MiLuckDrawActivity comes.
        assertTrue("no daily draw", BillingTestSupport.runUntil(10_000, () -> (draw[0] = shadowOf(app).getNextStartedActivity()) != null
                && MiLuckDrawActivity.class.getName().equals(draw[0].getComponent().getClassName())));
        assertEquals("daily", draw[0].getStringExtra("source"));
    }
}
