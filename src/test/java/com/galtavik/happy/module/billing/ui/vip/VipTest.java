/*
 * Checks two ways of buying a VIP subscription against the servers' state, and in both of them the
 * account must not become VIP. The MiBillingActivity list is tested with a purchase queued in
 * b_2.testPurchases and marked paid on the server. The VipDialogFragment paywall is shown over the
 * store, and an unpaid plan click must raise the subscribe-failed toast and leave the dialog on
 * its first page. layOut forces a RecyclerView to measure and lay out so that a row's view exists
 * to click.
 */
package com.galtavik.happy.module.billing.ui.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.account2.SessionManager;

import com.android.billingclient.api.b_2;
import com.galtavik.happy.module.billing.BillingTestSupport;
import com.galtavik.happy.module.billing.ui.coin.BuyCoinsTest;
import com.galtavik.happy.module.billing.ui.coin.MiBuyCoinActivity;
import com.topu.livechat.R;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInRunner;
import standin.StandIns;
import standin.State;

/** The VIP subscription screen and the VIP paywall dialog. */
@RunWith(StandInRunner.class)
public class VipTest {
    @ClassRule
    public static StandIns servers = new StandIns();

    /**
     * Runs after each test, because testPurchases is static and would otherwise carry one test's
     * purchases into the next.
     */
    @After
    public void clearPlay() {
        b_2.testPurchases.clear();
    }

    /**
     * Measures and lays out the list at a fixed 1080 x 1920 before the lookup.
     * findViewHolderForAdapterPosition only finds rows that were laid out, and a null holder makes
     * this throw a NullPointerException.
     */
    private static View layOut(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The screen lists the server's subscription; one that Play's key does not vouch for makes no VIP. */
    @Test
    public void subscriptionWithoutPlaysSignatureMakesNoVip() throws Exception {
        BillingTestSupport.signIn();
        MiBillingActivity screen = BillingTestSupport.open(MiBillingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MiBillingActivity.class).putExtra("source", "me")).get();
        // The plans have arrived once the adapter holds two items, and the click below uses the
        // one at position 1.
        assertTrue("no plans listed", BillingTestSupport.runUntil(10_000, () -> screen.adapter.items.size() == 2));
        State.Account me = servers.state.account(SessionManager.getJid());
        assertFalse(me.vip);
        // The Play purchase and the server's paid record share token-b9 and vip_month, so the
        // payment itself is in place.
        b_2.testPurchases.add(BillingTestSupport.playPurchase("vip_month", "token-b9"));
        servers.state.payPurchase("token-b9", "vip_month");
        ((ViewGroup) layOut(screen.binding.recycleView, 1)).getChildAt(0).performClick();
        // runUntil has to time out with vip still false after 5 seconds; vip turning true at any
        // point fails the test.
        assertFalse("VIP without Play's signature", BillingTestSupport.runUntil(5_000, () -> me.vip));
    }

    /** The paywall lists the subscription; an unpaid purchase is refused (no VIP, the dialog stays). */
    @Test
    public void paywallRefusesWhenUnpaid() throws Exception {
        MiBuyCoinActivity host = BuyCoinsTest.openStore(servers).get();
        VipDialogFragment paywall = VipDialogFragment.newInstance("chatroom_dialog_vip", "test", "anchor1001@localhost");
        paywall.show(host.getSupportFragmentManager(), "vip");
        assertTrue("no plans listed", BillingTestSupport.runUntil(10_000, () -> paywall.skuAdapter != null && paywall.skuAdapter.getItemCount() > 0));
        // Clicks the first plan row, which the server never records as paid.
        layOut(paywall.binding.recycler, 0).performClick();
        assertTrue(BillingTestSupport.runUntil(10_000, () -> host.getString(R.string.subscribe_failed).equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(servers.state.account(SessionManager.getJid()).vip);
        assertTrue(paywall.isAdded());
        // Displayed child 0 means the switcher never moved off its first view.
        assertEquals(0, paywall.binding.switcher.getDisplayedChild());
    }
}
