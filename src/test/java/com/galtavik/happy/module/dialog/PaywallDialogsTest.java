/*
 * Shows the insufficient-balance, VIP gift, first-rush sign-in and prime prompts in turn over one
 * host activity. A tap on each action must close the prompt and start only the matching screen.
 * The last checks confirm that no further screen was started and that gems, VIP and prime grade
 * are unchanged.
 */
package com.galtavik.happy.module.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.galtavik.happy.module.billing.ui.coin.MiBuyCoinActivity;
import com.galtavik.happy.module.billing.ui.vip.MiBillingActivity;
import com.galtavik.happy.module.login.MiLoginActivity;
import com.galtavik.happy.module.mine.SignedInTest;
import com.galtavik.happy.module.mine.prime.PrimeActivity;
import com.topu.livechat.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The paywall and visitor prompts only lead to the purchase and sign-in screens; nothing is granted. */
public class PaywallDialogsTest extends SignedInTest {
    @Test
    public void promptsOpenPurchaseAndSignInScreensOnly() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The balance is recorded first so the final check shows that no prompt granted gems.
        long gems = me.gems;

        BalanceNotEnoughDialogs.show(host);
        click(R.id.get_coins);
        assertEquals(MiBuyCoinActivity.class.getName(), started());

        VipGiftDialogHelper.showVipGiftDialog(host);
        click(R.id.get_coins);
        android.content.Intent billing = shadowOf(app).getNextStartedActivity();
        assertEquals(MiBillingActivity.class.getName(), billing.getComponent().getClassName());
        assertEquals("vip_gift", billing.getStringExtra("source"));

        FirstRushDialogHelper.showFirstRushDialog(host);
        click(R.id.login);
        assertEquals(MiLoginActivity.class.getName(), started());
        // Showing the sign-in prompt again must leave the latest dialog not showing.
        FirstRushDialogHelper.showFirstRushDialog(host);
        assertFalse("the sign-in prompt shows once", ShadowDialog.getLatestDialog().isShowing());

        PrimeDialogFragment prime = new PrimeDialogFragment();
        prime.show(host.getSupportFragmentManager(), "prime");
        // Idling the main looper lets the fragment create its view, so its binding is set before
        // the button is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        prime.binding.action.performClick();
        assertEquals(PrimeActivity.class.getName(), started());
        // A second started() returning null shows that the prime action started exactly one
        // screen.
        assertNull(started());
        assertEquals(gems, me.gems);
        assertFalse(me.vip || me.primeGrade > 0);
    }

    /**
     * Asserts the latest dialog is showing, clicks the given view in it, then asserts that the
     * click dismissed it.
     */
    private void click(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(id).performClick();
        assertFalse(dialog.isShowing());
    }
}
