/*
 * Checks two things on the coin store, opened through BuyCoinsTest.openStore: the payment help
 * page and the screenshot hint. The first test sets the server's help page URL, taps the header's
 * right icon, and follows the started CommonWebActivity until its web view has loaded that URL.
 * The second fires the store's screen capture callback, waits for the hint to show, taps the
 * support view, then checks the help center login's userId and that the hint hides again.
 */
package com.galtavik.happy.module.billing.ui.coin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.account2.SessionManager;
import app.databinding.ChatHeaderBinding3;

import com.galtavik.happy.module.billing.BillingTestSupport;
import com.galtavik.happy.module.billing.ui.common.CommonWebActivity;
import com.topu.livechat.R;

import net.garrimex.init.GarriMexSupport;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;

import standin.StandInRunner;
import standin.StandIns;

/** The payment help page and the screenshot support hint, on the coin store. */
@RunWith(StandInRunner.class)
public class StoreHelpTest {
    /**
     * Static: the paymentHelpPage set in one test stays in the state for the next.
     */
    @ClassRule
    public static StandIns servers = new StandIns();

    /** The header button opens main info's payment help page in the app's web page. */
    @Test
    public void headerButtonOpensPaymentHelpPage() throws Exception {
        // Set before openStore, because openStore fetches main info afresh and the store takes the
        // page from there.
        servers.state.paymentHelpPage = "http://127.0.0.1:18080/help/payment";
        MiBuyCoinActivity store = BuyCoinsTest.openStore(servers).get();
        View button = ((ChatHeaderBinding3) store.binding).head.mChatHeaderBinding.rightIcon;
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        // The tap records a start on the store, taken here without running it; it is then built by
        // hand.
        Intent page = shadowOf(store).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), page.getComponent().getClassName());
        CommonWebActivity web = BillingTestSupport.open(CommonWebActivity.class, page).get();
        assertTrue(BillingTestSupport.runUntil(5_000, () -> servers.state.paymentHelpPage.equals(shadowOf(web.webFragment.webView).getLastLoadedUrl())));
    }

    /** A screenshot shows the support hint; a tap signs the help center in for a recharge problem. */
    @Test
    public void screenshotShowsSupportHint() throws Exception {
        MiBuyCoinActivity store = BuyCoinsTest.openStore(servers).get();
        View hint = ((ChatHeaderBinding3) store.binding).showSupportView.findViewById(R.id.cl_screen_shot);
        assertEquals(View.GONE, hint.getVisibility());
        // Called directly, as the system would call it when a screenshot is taken.
        store.screenCaptureCallback.onScreenCaptured();
        assertTrue(BillingTestSupport.runUntil(5_000, () -> hint.getVisibility() == View.VISIBLE));
        ((ChatHeaderBinding3) store.binding).showSupportView.performClick();
        // The help center user id is the jid with "_recharge_support" appended.
        assertEquals(SessionManager.getJid() + "_recharge_support", GarriMexSupport.getLoginConfig().userId);
        assertTrue(BillingTestSupport.runUntil(5_000, () -> hint.getVisibility() == View.GONE));
    }
}
