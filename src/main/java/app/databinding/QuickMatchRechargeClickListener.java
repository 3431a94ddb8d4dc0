/*
 * Click handler that opens the coin recharge dialog from the match filter popup. Each click builds
 * a new RechargeDialogFragment from the quick_match_filter_condition_dialog source and the popup's
 * own source. It then attaches purchase and refresh helpers bound to the popup and shows the
 * dialog with the popup's fragment manager. matchContext must be set before the first click, or
 * the click throws NullPointerException.
 */
package app.databinding;

import android.view.View;

import com.galtavik.happy.module.billing.ui.coin.RechargeDialogFragment;
import com.galtavik.happy.module.mine.ObjectDispatcher;
import com.galtavik.happy.random.MatchFilterPopup;
import com.galtavik.happy.utility.TaskDispatcher;

/**
 * 快速匹配充值点击监听器
 */
public final class QuickMatchRechargeClickListener implements View.OnClickListener {
    public MatchFilterPopup matchContext;
    @Override
    public void onClick(View view) {
        MatchFilterPopup matchContext = this.matchContext;
        RechargeDialogFragment rechargeDialogFragment = RechargeDialogFragment.newInstance("quick_match_filter_condition_dialog", matchContext.source);
        // Both helpers are assigned before show, so they are in place when the dialog starts.
        rechargeDialogFragment.purchaseHelper = new ObjectDispatcher(matchContext, 1);
        rechargeDialogFragment.refreshHelper = new TaskDispatcher(matchContext, 22);
        rechargeDialogFragment.show(matchContext.fragmentManager, "tag_purchase_private_video");
    }
}
