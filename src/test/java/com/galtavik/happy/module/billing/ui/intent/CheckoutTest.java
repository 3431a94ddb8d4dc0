package com.galtavik.happy.module.billing.ui.intent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.billing.purchase.PaymentChannelHandler;

import com.galtavik.happy.module.billing.BillingTestSupport;
import com.galtavik.happy.module.billing.ui.coin.BuyCoinsTest;
import com.galtavik.happy.module.billing.ui.coin.MiBuyCoinActivity;
import com.topu.livechat.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.StandInRunner;
import standin.StandIns;
import standin.State;

/** Jobs B3 (choose a payment method) and B4 (UPI app), from the coin store. */
@RunWith(StandInRunner.class)
public class CheckoutTest {
    @ClassRule
    public static StandIns servers = new StandIns();

    /** Main info allows third-party payment and payment_channels_v2 offers a browser, a UPI and a web page channel for gems_100. */
    @Before
    public void offerChannels() {
        servers.state.thirdPartyPayment = true;
        if (servers.state.channels.size() == 1) {
            servers.state.channels.add(channel("web", "BROWSER"));
            servers.state.channels.add(channel("upi", "INTENT"));
            servers.state.channels.add(channel("webpage", "WEBVIEW"));
        }
    }

    private CheckoutFragment openCheckout(ActivityController<MiBuyCoinActivity> store) throws Exception {
        BuyCoinsTest.clickRow(store.get(), "gems_100");
        assertTrue("no checkout sheet", BillingTestSupport.runUntil(10_000, () -> checkout(store) != null && checkout(store).binding2 != null));
        return checkout(store);
    }

    private static CheckoutFragment checkout(ActivityController<MiBuyCoinActivity> store) {
        return (CheckoutFragment) store.get().getSupportFragmentManager().findFragmentByTag(CheckoutFragment.class.getSimpleName());
    }

    private static State.Channel channel(String name, String type) {
        State.Channel channel = new State.Channel();
        channel.channelName = name;
        channel.channelType = type;
        channel.skus.add("gems_100");
        return channel;
    }

    /** Picks the sheet's option of channelType and presses its pay button, as a user does. */
    private static void pay(CheckoutFragment sheet, String channelType) {
        for (PaymentChannelHandler option : sheet.paymentOptions) {
            if (option.getChannelType().equals(channelType)) {
                sheet.onItemClick(option.paymentIntentView);
            }
        }
        sheet.binding2.actionButton.performClick();
    }

    /** B3: with third-party payment on, a coin pack opens the checkout sheet with the server's channels for it. */
    @Test
    public void checkoutOffersTheServersChannels() throws Exception {
        CheckoutFragment sheet = openCheckout(BuyCoinsTest.openStore(servers));
        List<String> types = new ArrayList<>();
        for (PaymentChannelHandler option : sheet.paymentOptions) {
            types.add(option.getChannelType());
        }
        assertEquals(List.of("BROWSER", "INTENT", "WEBVIEW"), types);
    }

    /** B4: with no UPI app on the device the UPI option says so and makes no order. */
    @Test
    public void upiWithoutPaymentAppSaysSo() throws Exception {
        ActivityController<MiBuyCoinActivity> store = BuyCoinsTest.openStore(servers);
        pay(openCheckout(store), "INTENT");
        assertTrue(BillingTestSupport.runUntil(5_000, () -> store.get().getString(R.string.upi_app_not_installed).equals(ShadowToast.getTextOfLatestToast())));
    }
}
