/*
 * On click, starts MiBuyCoinActivity with the context of the fragment held in mineView, passing
 * "me" for both string arguments. mineView must be set and must be a MineFragment, or the cast
 * fails.
 */
package app.databinding;

import android.view.View;

import app.lifecycle2.BillingEntryHolder;

import com.galtavik.happy.module.billing.ui.coin.MiBuyCoinActivity;
import com.galtavik.happy.module.mine.MineFragment;

public final class BuyCoinClickListener implements View.OnClickListener {
    public BillingEntryHolder mineView;

    @Override
    public void onClick(View view) {
        MiBuyCoinActivity.start(((MineFragment) mineView).getContext(), "me", "me");
    }

}
