/*
 * Opens the prime screen from the host fragment's activity and passes "me" for both string
 * arguments; host must be a MineFragment or the cast throws.
 */
package app.databinding;

import android.view.View;

import app.lifecycle2.BillingEntryHolder;
import com.galtavik.happy.module.mine.MineFragment;
import com.galtavik.happy.module.mine.prime.PrimeActivity;

public final class PrimeClickListener implements View.OnClickListener {
    public BillingEntryHolder host;

    @Override
    public void onClick(View v) {
        PrimeActivity.start(((MineFragment) host).getActivity(), "me", "me");
    }
}
