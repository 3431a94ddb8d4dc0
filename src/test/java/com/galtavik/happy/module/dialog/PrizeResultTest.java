/*
 * Builds a prize response by hand, opens the prize screen with it, and checks the title and
 * content texts are shown. It then taps the right button and expects the coin store to start and
 * the screen to finish with RESULT_OK.
 */
package com.galtavik.happy.module.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.billing.ui.coin.MiBuyCoinActivity;
import com.galtavik.happy.module.mine.SignedInTest;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The prize result shows the won prize and its recharge invitation opens the coin store. */
public class PrizeResultTest extends SignedInTest {
    @Test
    public void prizeShownAndRechargeOpensStore() throws Exception {
        // The response sets inviteRecharge to 1 with a title and content; these are the texts the
        // screen is expected to show.
        VCProto.DrawPrizeResponse prize = new VCProto.DrawPrizeResponse();
        prize.rechargePrize = new VCProto.RechargePrize();
        prize.rechargePrize.inviteRecharge = 1;
        prize.rechargePrize.winDesTitle = "You won";
        prize.rechargePrize.winDesContent = "50 bonus coins on your next recharge";
        MiPrizeActivity screen = Robolectric.buildActivity(MiPrizeActivity.class, new Intent(app, MiPrizeActivity.class)
                .putExtra("prize_data", prize)).setup().get();
        String shown = texts(screen.binding.getRoot());
        assertTrue(shown, shown.contains("You won|") && shown.contains("50 bonus coins on your next recharge|"));
        // One tap must do three things: start the store, set RESULT_OK and finish the screen.
        screen.binding.rightButton.performClick();
        assertEquals(MiBuyCoinActivity.class.getName(), started());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }
}
