package com.galtavik.happy.module.billing.ui.coin;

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
import com.galtavik.happy.module.billing.model.SkuItem;
import com.galtavik.happy.module.mine.SignedInTest;
import com.topu.livechat.R;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.StandInRunner;
import standin.StandIns;
import standin.State;

/** The buy coins screen, and paying with Google Play. */
@RunWith(StandInRunner.class)
public class BuyCoinsTest {
    @ClassRule
    public static StandIns servers = new StandIns();

    @After
    public void clearPlay() {
        b_2.testPurchases.clear();
        b_2.testOwnedPurchases.clear();
    }

    private MiBuyCoinActivity openStore() throws Exception {
        return openStore(servers).get();
    }

    /** Signs in, takes main info afresh (the payment settings of this server) and opens the store as MiBuyCoinActivity.start does, until it lists the server's coin packs. */
    public static ActivityController<MiBuyCoinActivity> openStore(StandIns servers) throws Exception {
        BillingTestSupport.signIn();
        boolean[] fresh = {false};
        SessionManager.getInstance().fetchMainInfo(info -> fresh[0] = true);
        assertTrue("no main info", BillingTestSupport.runUntil(10_000, () -> fresh[0]));
        ActivityController<MiBuyCoinActivity> store = BillingTestSupport.open(MiBuyCoinActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MiBuyCoinActivity.class).putExtra("source", "me").putExtra("origin", "test"));
        long packs = servers.state.skus.stream().filter(sku -> sku.placement == 1).count();
        assertTrue("no coin packs listed", BillingTestSupport.runUntil(10_000, () -> store.get().adapter.getItemCount() == packs + 1));
        return store;
    }

    /** Unpaid: the store lists the server's coin packs with their coins; Play's flow ends cancelled and nothing is credited. */
    @Test
    public void storeListsServerPacksAndCancelledPurchaseCreditsNothing() throws Exception {
        MiBuyCoinActivity store = openStore();
        String shown = SignedInTest.texts(row(store, "gems_500"));
        assertTrue(shown, shown.startsWith("500|"));
        State.Account me = servers.state.account(SessionManager.getJid());
        long gems = me.gems;
        clickRow(store, "gems_100");
        assertTrue(BillingTestSupport.runUntil(10_000, () -> store.getString(R.string.purchase_failed).equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(gems, me.gems);
    }

    /** A purchase the server holds as paid but Play's key does not vouch for is refused: no coins. */
    @Test
    public void purchaseWithoutPlaysSignatureCreditsNothing() throws Exception {
        MiBuyCoinActivity store = openStore();
        State.Account me = servers.state.account(SessionManager.getJid());
        long gems = me.gems;
        b_2.testPurchases.add(BillingTestSupport.playPurchase("gems_500", "token-b2"));
        servers.state.payPurchase("token-b2", "gems_500");
        clickRow(store, "gems_500");
        assertFalse(BillingTestSupport.runUntil(5_000, () -> me.gems != gems));
        assertEquals(gems, me.gems);
    }

    /** Taps the store's row of sku (row 0 is the balance header). */
    public static void clickRow(MiBuyCoinActivity store, String sku) throws Exception {
        ((ViewGroup) row(store, sku)).getChildAt(0).performClick();
    }

    /** The store's row of sku, laid out. */
    static View row(MiBuyCoinActivity store, String sku) {
        int position = 1;
        while (!sku.equals(((SkuItem) store.adapter.items.get(position)).getProductId())) {
            position++;
        }
        RecyclerView list = store.binding.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
