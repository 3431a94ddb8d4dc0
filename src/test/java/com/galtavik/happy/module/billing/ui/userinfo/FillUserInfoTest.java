/*
 * Runs a purchase through a channel that needs payer details first. Clicking the store row makes
 * the store start FillUserInfoActivity for a result, and the test opens that page from the
 * captured intent. It then reports a successful submit through the page's userInfoInteractive and
 * hands the page's result back to the store, which must then start WebViewChannelActivity. Each
 * step is polled with runUntil because the screens react asynchronously.
 */
package com.galtavik.happy.module.billing.ui.userinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.galtavik.happy.module.billing.BillingTestSupport;
import com.galtavik.happy.module.billing.ui.coin.BuyCoinsTest;
import com.galtavik.happy.module.billing.ui.coin.MiBuyCoinActivity;
import com.galtavik.happy.module.billing.ui.webview.WebViewChannelActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowActivity;

import payerinfo.UserInfoInteractive;
import standin.StandInRunner;
import standin.StandIns;
import standin.State;

/** The payer-info form a channel requires before paying. */
@RunWith(StandInRunner.class)
public class FillUserInfoTest {
    /**
     * One StandIns for the whole class; the test edits its state before opening the store.
     */
    @ClassRule
    public static StandIns servers = new StandIns();

    /** A channel requiring the form: it opens with the payment token; once the page saves the details, the payment goes on. */
    @Test
    public void savedPayerInfoLetsThePaymentGoOn() throws Exception {
        // All state edits come before openStore, so the store is opened against the channel list
        // with this channel in it.
        servers.state.thirdPartyPayment = true;
        State.Channel channel = new State.Channel();
        channel.channelName = "webpage";
        channel.channelType = "WEBVIEW";
        // The page must load this URL with ?token= and word characters appended, as the pattern
        // below checks.
        channel.userInfoUrl = "http://127.0.0.1:18080/payer-info";
        channel.skus.add("gems_100");
        servers.state.channels.add(channel);
        MiBuyCoinActivity store = BuyCoinsTest.openStore(servers).get();
        BuyCoinsTest.clickRow(store, "gems_100");
        // A one-element array lets the polling lambda keep the intent it matched, since a lambda
        // can only capture effectively final locals.
        ShadowActivity.IntentForResult[] form = new ShadowActivity.IntentForResult[1];
        assertTrue("no payer-info form", BillingTestSupport.runUntil(10_000, () -> (form[0] = shadowOf(store).peekNextStartedActivityForResult()) != null
                && FillUserInfoActivity.class.getName().equals(form[0].intent.getComponent().getClassName())));
        // Pops the intent that was only peeked, so the later peek for the channel screen does not
        // find it again.
        shadowOf(store).getNextStartedActivityForResult();
        FillUserInfoActivity page = BillingTestSupport.open(FillUserInfoActivity.class, form[0].intent).get();
        assertTrue("no form page with the token", BillingTestSupport.runUntil(10_000, () -> String.valueOf(shadowOf(page.binding.webView).getLastLoadedUrl())
                .matches("http://127\\.0\\.0\\.1:18080/payer-info\\?token=\\w+")));
        ((UserInfoInteractive) page.interactives.get("userInfoInteractive")).onSubmitResult(true);
        // The page has to finish on its own after the submit before its result code can be read.
        assertTrue(BillingTestSupport.runUntil(10_000, page::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        // The page's result is delivered to the store by hand, together with the original request
        // intent.
        shadowOf(store).receiveResult(form[0].intent, Activity.RESULT_OK, shadowOf(page).getResultIntent());
        assertTrue("the payment did not go on", BillingTestSupport.runUntil(10_000, () -> (form[0] = shadowOf(store).peekNextStartedActivityForResult()) != null
                && WebViewChannelActivity.class.getName().equals(form[0].intent.getComponent().getClassName())));
    }
}
