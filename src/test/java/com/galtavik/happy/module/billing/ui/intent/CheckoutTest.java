/*
 * Exercises the checkout sheet the coin store opens for gems_100 when main info allows third-party
 * payment. Before each test the server state offers three extra channels: browser, UPI intent and
 * web page. openCheckout taps the pack and waits for the sheet; pay selects the options of one
 * channel type and presses the action button. Each payment test finds the order the server made,
 * pays it through servers.state.payOrder at a chosen moment, and checks that me.gems rises by 100
 * only after that. The store controller is kept in opened so that it is closed after each test.
 */
package com.galtavik.happy.module.billing.ui.intent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;

import app.account2.SessionManager;

import app.billing.purchase.PaymentChannelHandler;

import com.galtavik.happy.module.billing.BillingTestSupport;
import com.galtavik.happy.module.billing.ui.coin.BuyCoinsTest;
import com.galtavik.happy.module.billing.ui.coin.MiBuyCoinActivity;
import com.galtavik.happy.module.billing.ui.webview.WebPaymentActivity;
import com.galtavik.happy.module.billing.ui.webview.WebViewChannelActivity;
import com.galtavik.happy.module.billing.util.BillingHelper;
import com.topu.livechat.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import standin.StandInRunner;
import standin.StandIns;
import standin.State;

/** Choosing a payment method (UPI app, browser, in-app web page), from the coin store. */
@RunWith(StandInRunner.class)
public class CheckoutTest {
    /**
     * Static, so the channel list persists across tests; offerChannels relies on this to add its
     * channels once.
     */
    @ClassRule
    public static StandIns servers = new StandIns();

    /** Main info allows third-party payment and payment_channels_v2 offers a browser, a UPI and a web page channel for gems_100. */
    @Before
    public void offerChannels() {
        servers.state.thirdPartyPayment = true;
        // A size of 1 means only the state's first channel exists, which is the case on the first
        // test only. After the adds, index 1 is web, 2 is upi and 3 is webpage; later tests see 4
        // and add nothing.
        if (servers.state.channels.size() == 1) {
            servers.state.channels.add(channel("web", "BROWSER"));
            servers.state.channels.add(channel("upi", "INTENT"));
            // Index 2 is the "upi" channel just added, behind the existing channel and "web".
            servers.state.channels.get(2).intentUri = "upi://pay";
            servers.state.channels.add(channel("webpage", "WEBVIEW"));
        }
    }

    /**
     * The store last used by openCheckout; null when a test never reached it.
     */
    private ActivityController<MiBuyCoinActivity> opened;

    /** Closes the store, so its sheet's recharge receiver (held app-wide) is gone before the next test. */
    @After
    public void closeStore() {
        if (opened != null) {
            // Closing drives the store to destroyed, which ends its sheet too.
            opened.close();
        }
    }

    private CheckoutFragment openCheckout(ActivityController<MiBuyCoinActivity> store) throws Exception {
        opened = store;
        BuyCoinsTest.clickRow(store.get(), "gems_100");
        // The sheet is not enough on its own: binding2 must also exist, since pay presses a button
        // in it.
        assertTrue("no checkout sheet", BillingTestSupport.runUntil(10_000, () -> checkout(store) != null && checkout(store).binding2 != null));
        return checkout(store);
    }

    private static CheckoutFragment checkout(ActivityController<MiBuyCoinActivity> store) {
        // The sheet is found by the tag equal to the simple name of CheckoutFragment.
        return (CheckoutFragment) store.get().getSupportFragmentManager().findFragmentByTag(CheckoutFragment.class.getSimpleName());
    }

    /**
     * Each channel built here offers gems_100 only.
     */
    private static State.Channel channel(String name, String type) {
        State.Channel channel = new State.Channel();
        channel.channelName = name;
        channel.channelType = type;
        channel.skus.add("gems_100");
        return channel;
    }

    /** Picks the sheet's option of channelType and presses its pay button, as a user does. */
    private static void pay(CheckoutFragment sheet, String channelType) {
        // Every option whose channel type matches gets onItemClick before the button press.
        for (PaymentChannelHandler option : sheet.paymentOptions) {
            if (option.getChannelType().equals(channelType)) {
                sheet.onItemClick(option.paymentIntentView);
            }
        }
        sheet.binding2.actionButton.performClick();
    }

    /** With third-party payment on, a coin pack opens the checkout sheet with the server's channels for it. */
    @Test
    public void checkoutOffersTheServersChannels() throws Exception {
        CheckoutFragment sheet = openCheckout(BuyCoinsTest.openStore(servers));
        List<String> types = new ArrayList<>();
        for (PaymentChannelHandler option : sheet.paymentOptions) {
            types.add(option.getChannelType());
        }
        // The sheet must list exactly these three types, in the order the server gave them.
        assertEquals(List.of("BROWSER", "INTENT", "WEBVIEW"), types);
    }

    /** The browser channel opens the order made by create_order; back in the app before paying, confirm credits nothing;
     * paid and back again, it credits the coins. */
    @Test
    public void browserPaymentIsConfirmedWhenTheOrderIsPaid() throws Exception {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "org.example.browser.Main";
        // Gives the package manager an activity for an http view intent, so the browser channel
        // has an app to open the order page in.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(view, browser);
        ActivityController<MiBuyCoinActivity> store = BuyCoinsTest.openStore(servers);
        CheckoutFragment sheet = openCheckout(store);
        State.Account me = servers.state.account(SessionManager.getJid());
        long gems = me.gems;
        // A copy of the order keys made before paying, so the new order is the one whose token is
        // missing here.
        List<String> before = new ArrayList<>(servers.state.orders.keySet());
        pay(sheet, "BROWSER");
        assertTrue("no order", BillingTestSupport.runUntil(10_000, () -> servers.state.orders.size() > before.size()));
        State.Purchase order = servers.state.orders.values().stream().filter(o -> !before.contains(o.token)).findFirst().get();
        assertEquals(me.jid, order.owner);
        Intent[] started = new Intent[1];
        // The browser start is recorded on the store and polled for, since the order is created
        // first.
        assertTrue("the browser was not opened", BillingTestSupport.runUntil(10_000, () -> (started[0] = shadowOf(store.get()).getNextStartedActivity()) != null));
        // The page opened must be the pay page of the order just created.
        assertTrue(started[0].getDataString(), started[0].getDataString().endsWith("/pay/" + order.token));
        assertFalse(order.paid);
        String[] result = new String[1];
        // Captures extra_result from the bundle of the recharge broadcast that the store's confirm
        // sends.
        BillingHelper.registerRechargeReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                result[0] = intent.getBundleExtra("extra_bundle").getString("extra_result");
            }
        });
        // Pausing, stopping and resuming the store is the app's view of a user coming back from
        // the browser; that return sets off the confirm.
        store.pause().stop().restart().start().resume();
        // The order is still unpaid, so confirm must report "failed" and credit nothing.
        assertTrue(BillingTestSupport.runUntil(10_000, () -> "failed".equals(result[0])));
        assertEquals(gems, me.gems);

        // Paid on the server side only. The next return must credit 100; for example, 300 gems
        // become 400.
        servers.state.payOrder(order.token);
        store.pause().stop().restart().start().resume();
        assertTrue(BillingTestSupport.runUntil(10_000, () -> me.gems == gems + 100));
    }

    /** The web page channel makes an order and opens its page; confirm answers PENDING (nothing credited) until the order is paid. */
    @Test
    public void webPagePaymentCreditsOnlyAPaidOrder() throws Exception {
        ActivityController<MiBuyCoinActivity> store = BuyCoinsTest.openStore(servers);
        pay(openCheckout(store), "WEBVIEW");
        // The store starts the channel activity, which is taken here and built by hand in each
        // round.
        Intent channelIntent = shadowOf(store.get()).getNextStartedActivity();
        assertEquals(WebViewChannelActivity.class.getName(), channelIntent.getComponent().getClassName());
        // The store goes to the background as it would behind the channel's screen.
        store.pause().stop();
        State.Account me = servers.state.account(SessionManager.getJid());
        long gems = me.gems;
        // Two rounds with the same channel intent: the first leaves the order unpaid, the second
        // pays it before the result comes back.
        for (boolean paid : new boolean[]{false, true}) {
            WebViewChannelActivity channel = BillingTestSupport.open(WebViewChannelActivity.class, channelIntent).get();
            ShadowActivity.IntentForResult[] page = new ShadowActivity.IntentForResult[1];
            // Robolectric lists every start here, newest last (the store's start of this channel too): wait for the page.
            assertTrue("no payment page", BillingTestSupport.runUntil(10_000, () -> (page[0] = shadowOf(channel).peekNextStartedActivityForResult()) != null
                    && WebPaymentActivity.class.getName().equals(page[0].intent.getComponent().getClassName())));
            shadowOf(channel).getNextStartedActivityForResult();
            Bundle order = page[0].intent.getBundleExtra("extra_bundle");
            // The page URL must end with /pay/ followed by the order id in the same bundle.
            assertTrue(order.getString("EXTRA_URL").endsWith("/pay/" + order.getString("orderId")));
            if (paid) {
                servers.state.payOrder(order.getString("orderId"));
            }
            // Hands the page's result back with the order bundle as extra_data, as the payment
            // page does on RESULT_OK.
            shadowOf(channel).receiveResult(page[0].intent, Activity.RESULT_OK, new Intent().putExtra("extra_data", order));
            assertTrue(BillingTestSupport.runUntil(10_000, channel::isFinishing));
            // For example, with 300 gems: 300 after the unpaid round and 400 after the paid one.
            assertEquals(paid ? gems + 100 : gems, me.gems);
        }
    }

    /** A UPI app registered for upi://pay is offered in the chooser and pays the order it gets; its result is
     * verified: an unpaid order credits nothing, a paid one credits the coins. */
    @Test
    public void upiAppPaysTheOrderAndItsResultIsVerified() throws Exception {
        ResolveInfo upi = new ResolveInfo();
        upi.activityInfo = new ActivityInfo();
        upi.activityInfo.packageName = "org.example.upi";
        upi.activityInfo.name = "org.example.upi.Pay";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay")), upi);
        ActivityController<MiBuyCoinActivity> store = BuyCoinsTest.openStore(servers);
        CheckoutFragment sheet = openCheckout(store);
        pay(sheet, "INTENT");
        UpiPayFragment[] chooser = new UpiPayFragment[1];
        // The chooser is a child fragment of the sheet, found by its simple class name; binding3
        // being non-null means its view exists.
        assertTrue("no UPI chooser", BillingTestSupport.runUntil(10_000, () -> (chooser[0] = (UpiPayFragment) sheet.getChildFragmentManager()
                .findFragmentByTag(UpiPayFragment.class.getSimpleName())) != null && chooser[0].binding3 != null));
        // The only registered UPI app is the one selected.
        assertEquals("org.example.upi", chooser[0].selectedApp.label);
        chooser[0].binding3.actionButton.performClick();
        Intent[] started = new Intent[1];
        // The payment screen is started through the application, so it is polled for on the
        // application's list.
        assertTrue("no payment screen", BillingTestSupport.runUntil(10_000, () -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && IntentPaymentActivity.class.getName().equals(started[0].getComponent().getClassName())));
        IntentPaymentActivity payment = BillingTestSupport.open(IntentPaymentActivity.class, started[0]).get();
        ShadowActivity.IntentForResult[] upiApp = new ShadowActivity.IntentForResult[1];
        // Polls the payment screen's starts for a result until one has request code 11.
        assertTrue("the UPI app was not opened", BillingTestSupport.runUntil(10_000, () -> (upiApp[0] = shadowOf(payment).getNextStartedActivityForResult()) != null && upiApp[0].requestCode == 11));
        // The intent targets the chosen app's package only.
        assertEquals("org.example.upi", upiApp[0].intent.getPackage());
        State.Account me = servers.state.account(SessionManager.getJid());
        long gems = me.gems;
        for (boolean paid : new boolean[]{false, true}) {
            if (paid) {
                servers.state.payOrder(payment.extras.getString("orderId"));
            }
            // Cleared so that this round waits for its own result rather than seeing the last
            // round's.
            payment.extras.remove("extra_result");
            // Both rounds send the same SUCCESS response; only the server's order state differs.
            // The credit therefore depends on the server's answer, not on the response text.
            shadowOf(payment).receiveResult(upiApp[0].intent, Activity.RESULT_OK, new Intent().putExtra("response", "txnId=T1&Status=SUCCESS"));
            assertTrue(BillingTestSupport.runUntil(10_000, () -> payment.extras.getString("extra_result") != null));
            assertEquals(paid ? gems + 100 : gems, me.gems);
        }
    }

    /** With no UPI app on the device the UPI option says so and makes no order. */
    @Test
    public void upiWithoutPaymentAppSaysSo() throws Exception {
        ActivityController<MiBuyCoinActivity> store = BuyCoinsTest.openStore(servers);
        pay(openCheckout(store), "INTENT");
        assertTrue(BillingTestSupport.runUntil(5_000, () -> store.get().getString(R.string.upi_app_not_installed).equals(ShadowToast.getTextOfLatestToast())));
    }
}
