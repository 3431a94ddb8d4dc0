/*
 * Two tests of the limited-time offer. The first starts the offer screen through
 * MiCountDownActivity.start and waits for its SKU to load. It compares that SKU with the server's
 * placement 3 SKU, then taps buy and expects a failure toast, an unchanged gem balance and the
 * screen still open. The second starts home, waits for the countdown bubble, taps it, and checks
 * that the offer screen opens with the auto flag and shows the same minutes and seconds as the
 * bubble.
 */
package com.galtavik.happy.module.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.galtavik.happy.module.billing.util.BillingCountDownManager;
import com.galtavik.happy.module.home.NewHomeActivity;
import com.galtavik.happy.ui.widgets.CountDownView;

import com.galtavik.happy.module.mine.SignedInTest;
import com.topu.livechat.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.State;

/** The limited-time offer window shows the server's first-recharge SKU; buying it unpaid grants nothing. Also its countdown. */
public class CountDownOfferTest extends SignedInTest {
    @Test
    public void offerShowsFirstRechargeSkuAndStaysUnpaid() throws Exception {
        // The offer is launched from a bare Activity; the intent it starts is read back from the
        // application's started activities.
        MiCountDownActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), false);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(MiCountDownActivity.class.getName(), intent.getComponent().getClassName());
        MiCountDownActivity offer = Robolectric.buildActivity(MiCountDownActivity.class, intent).setup().get();
        State.Sku sku = servers.state.skus.stream().filter(s -> s.placement == 3).findFirst().get();
        await(() -> offer.skuItem != null);
        assertEquals(sku.sku, offer.skuItem.getProductId());
        // The coin label must show the SKU's count as a plain decimal string.
        assertEquals(String.valueOf(offer.skuItem.getCounts()), offer.binding.tvCoins.getText().toString());
        // The balance is recorded before the buy; an equal balance afterwards shows that the
        // failed purchase granted nothing.
        long gems = me.gems;
        offer.binding.layoutBuy.performClick();
        await(() -> offer.getString(R.string.purchase_failed).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(gems, me.gems);
        assertFalse(offer.isFinishing());
    }

    /**
     * Home asks for the server's reward answer, which starts the offer countdown; home's bubble shows the time
     * left and a tap opens the offer window, which follows the same countdown.
     */
    @Test
    public void homeStartsTheCountdownAndItsBubbleOpensOffer() throws Exception {
        NewHomeActivity.start(app);
        ActivityController<NewHomeActivity> home = Robolectric.buildActivity(NewHomeActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        CountDownView bubble = home.get().binding.countDownView2;
        try {
            // The wait ends only once the bubble is visible and its minute field reads 59, that
            // is, the countdown is running and drawn.
            await(() -> bubble.getVisibility() == View.VISIBLE && bubble.timeView.getText().toString().startsWith("59:"));
            // Earlier started activities are cleared so that the next one read is the one the tap
            // starts.
            shadowOf(app).clearNextStartedActivities();
            // A down/up pair at (1, 1) is dispatched as a tap through the bubble's own touch
            // handling rather than performClick.
            bubble.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
            bubble.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
            Intent intent = shadowOf(app).getNextStartedActivity();
            assertEquals(MiCountDownActivity.class.getName(), intent.getComponent().getClassName());
            assertTrue(intent.getBooleanExtra("auto", false));
            MiCountDownActivity offer = Robolectric.buildActivity(MiCountDownActivity.class, intent).setup().get();
            // The test waits rather than asserting once because both views tick; once
            // minute:second matches, both follow one countdown.
            await(() -> (offer.binding.tvMinute.getText() + ":" + offer.binding.tvSecond.getText()).equals(bubble.timeView.getText().toString()));
        } finally {
            // The shared countdown is stopped and home destroyed even when an assertion fails, so
            // neither keeps running after the test.
            BillingCountDownManager.getInstance().stopCountDown();
            home.pause().stop().destroy();
        }
    }
}
