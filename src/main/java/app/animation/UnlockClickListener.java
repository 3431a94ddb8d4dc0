/*
 * Handles a tap on the unlock button. If the account has enough gems for the price, it shows
 * loading, disables the button so taps cannot repeat the request, and sends the unlock request.
 * The request's handle goes into dialog.disposables, which onDismiss disposes. Otherwise it opens
 * a recharge dialog tagged "unlock_message" with the dialog's origin, giving it a DispatchListener
 * with action 2.
 */
package app.animation;

import android.view.View;

import com.galtavik.happy.module.api.ApiProvider;
import com.galtavik.happy.module.billing.ui.coin.RechargeDialogFragment;

import app.account2.AccountUtils;
import app.dispatch2.DispatchListener;
import io.reactivex.disposables.Disposable;

/**
 * 解锁按钮点击监听器。
 */
public final class UnlockClickListener implements View.OnClickListener {
    public final UnlockMessageDialogFragment dialog;

    public UnlockClickListener(UnlockMessageDialogFragment fragment) {
        this.dialog = fragment;
    }

    @Override
    public void onClick(View view) {
        UnlockMessageDialogFragment dialog = this.dialog;
        // The price comes from dialog.message, which must be set; that happens only when the
        // dialog had an unlock model.
        if (AccountUtils.getInstance()
                .hasGemsAtLeast(dialog.message.price)) {
            dialog.showLoading();
            dialog.binding.container.setEnabled(false);
            Disposable requestHandle = ApiProvider.requestUnlockMessage(
                    dialog.message, new UnlockCallback(dialog));
            dialog.disposables.add(requestHandle);
        } else {
            RechargeDialogFragment rechargeDialogFragment = RechargeDialogFragment
                    .newInstance("unlock_message", dialog.origin);
            rechargeDialogFragment.purchaseHelper = new DispatchListener(dialog, 2);
            rechargeDialogFragment.show(dialog.getFragmentManager(),
                    "tag_purchase_private_video");
        }
    }
}
