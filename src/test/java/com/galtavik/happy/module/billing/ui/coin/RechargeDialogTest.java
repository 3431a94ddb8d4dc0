/*
 * Shows the recharge dialog and checks that a purchase Play cancels leaves it showing its list.
 * openDialog refreshes main info, shows the fragment on a bare FragmentActivity, and waits until
 * its adapter holds exactly as many items as the server has skus with placement 1. The test then
 * lays out the list, taps the first pack, and expects the failure toast, the dialog still added
 * and the balance unchanged.
 */
package com.galtavik.happy.module.billing.ui.coin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.account2.SessionManager;

import com.galtavik.happy.module.mine.SignedInTest;
import com.topu.livechat.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import standin.StandIns;

/** The recharge dialog. */
public class RechargeDialogTest extends SignedInTest {

    /** Shows the dialog as PaywallHelper does, until it lists the server's coin packs. */
    public static RechargeDialogFragment openDialog(StandIns servers) throws Exception {
        // The callback flag waits for a fresh main info, so the dialog reads this server's payment
        // settings.
        boolean[] fresh = {false};
        SessionManager.getInstance().fetchMainInfo(info -> fresh[0] = true);
        await(() -> fresh[0]);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RechargeDialogFragment dialog = RechargeDialogFragment.newInstance("test", "test");
        dialog.show(host.getSupportFragmentManager(), RechargeDialogFragment.class.getName());
        // Unlike the store, the dialog has no header row, so the count must equal the packs
        // exactly.
        long packs = servers.state.skus.stream().filter(sku -> sku.placement == 1).count();
        await(() -> dialog.adapter != null && dialog.adapter.getItemCount() == packs);
        return dialog;
    }

    /** Balance and the server's packs shown; Play's flow cancelled: list back, nothing credited. */
    @Test
    public void rechargeDialogPurchaseCancelledCreditsNothing() throws Exception {
        RechargeDialogFragment dialog = openDialog(servers);
        long gems = me.gems;
        assertEquals(String.valueOf(gems), dialog.binding.countText.getText().toString());
        RecyclerView list = dialog.binding.recyclerView;
        // Measuring and laying out at 1080×1920 gives the list bound rows, so
        // findViewHolderForAdapterPosition can return one.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        await(() -> dialog.getString(R.string.purchase_failed).equals(ShadowToast.getTextOfLatestToast()));
        // Child 0 of the switcher shown again means the list is back.
        assertEquals(0, dialog.binding.switcher.getDisplayedChild());
        assertTrue(dialog.isAdded());
        assertEquals(gems, me.gems);
    }
}
