package com.galtavik.happy.module.jaltevia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import app.account2.SessionManager;
import app.databinding.ChatListBinding;

import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.billing.BillingTestSupport;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import standin.StandInRunner;
import standin.StandIns;
import standin.State;

/** The recently-paid users screen lists, latest first, the users the server saw recharge. */
@RunWith(StandInRunner.class)
public class RecentlyPaidUsersTest {
    /**
     * The rule is static, so both tests share this one StandIns and its state.
     */
    @ClassRule
    public static StandIns servers = new StandIns();

    @Test
    public void listsTheLatestPayerFirst() throws Exception {
        BillingTestSupport.signIn();
        State.Account me = servers.state.account(SessionManager.getJid());
        servers.state.payPurchase("token-b20", "gems_100");
        // The purchase must be recorded under its token first, so that credit can look it up in
        // purchases.
        assertTrue(servers.state.credit(me, servers.state.purchases.get("token-b20")));
        MiJalteViaUserActivity screen = BillingTestSupport.open(MiJalteViaUserActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MiJalteViaUserActivity.class)).get();
        // The adapter fills asynchronously, so items are read only once the count is above zero.
        assertTrue("nobody listed", BillingTestSupport.runUntil(10_000, () -> screen.adapter.getItemCount() > 0));
        assertEquals(me.jid, ((VCProto.UserVCard) screen.adapter.items.get(0)).jid);
    }

    /** With nobody recharged, the screen shows its empty view and the loading dialog goes away. */
    @Test
    public void anEmptyListEndsTheLoading() throws Exception {
        BillingTestSupport.signIn();
        for (State.Account account : servers.state.accounts) {
            // Zeroing tycoon on every account is how this test leaves nobody counted as recharged.
            account.tycoon = 0;
        }
        MiJalteViaUserActivity screen = BillingTestSupport.open(MiJalteViaUserActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MiJalteViaUserActivity.class)).get();
        assertTrue("no empty view", BillingTestSupport.runUntil(10_000,
                () -> ((ChatListBinding) screen.binding).emptyView.getVisibility() == View.VISIBLE));
        // Checked after the empty view shows, so the empty result must itself have closed the
        // dialog.
        assertFalse("still loading", screen.loadingDialog.dialog.isShowing());
    }
}
