package com.galtavik.happy.module.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.galtavik.happy.module.mine.SignedInTest;
import com.topu.livechat.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import standin.State;

/** M19: the limited-time offer window shows the server's first-recharge SKU; buying it unpaid grants nothing. */
public class CountDownOfferTest extends SignedInTest {
    @Test
    public void offerShowsFirstRechargeSkuAndStaysUnpaid() throws Exception {
        MiCountDownActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), false);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(MiCountDownActivity.class.getName(), intent.getComponent().getClassName());
        MiCountDownActivity offer = Robolectric.buildActivity(MiCountDownActivity.class, intent).setup().get();
        State.Sku sku = servers.state.skus.stream().filter(s -> s.placement == 3).findFirst().get();
        await(() -> offer.skuItem != null);
        assertEquals(sku.sku, offer.skuItem.getProductId());
        assertEquals(String.valueOf(offer.skuItem.getCounts()), offer.binding.tvCoins.getText().toString());
        long gems = me.gems;
        offer.binding.layoutBuy.performClick();
        await(() -> offer.getString(R.string.purchase_failed).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(gems, me.gems);
        assertFalse(offer.isFinishing());
    }
}
