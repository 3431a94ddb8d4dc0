/*
 * Completes the unlock-message request that UnlockClickListener starts. Both outcomes log the
 * result and hide the loading state. A failure re-enables the unlock button and, when a listener
 * is set, shows a failure toast. A success closes the dialog, charges the price to the cached
 * account and runs the listener's target.
 */
package app.animation;

import android.widget.Toast;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.api.ApiCallback;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.utility.CallbackDispatcher;

import java.util.Objects;

import app.account2.AccountUtils;
import app.account2.SessionManager;
import app.analytics.EventTracker;

/**
 * 解锁消息 API 调用回调。
 */
public final class UnlockCallback implements ApiCallback {
    public final UnlockMessageDialogFragment dialog;

    public UnlockCallback(UnlockMessageDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFail(String error) {
        UnlockMessageDialogFragment fragment = dialog;
        EventTracker.trackUnlockMessageResult(fragment.message, false, error);
        fragment.hideLoading();
        // UnlockClickListener disables the container while the request runs; enabling it again
        // allows a retry.
        fragment.binding.container.setEnabled(true);
        CallbackDispatcher dispatchTask = fragment.listener;
        if (dispatchTask != null) {
            Toast.makeText(MiApp.instance, R.string.unlock_failed, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSuccess(Object response) {
        VCProto.UnlockPrivateResponse unlockPrivateResponse =
                (VCProto.UnlockPrivateResponse) response;
        UnlockMessageDialogFragment fragment = dialog;
        EventTracker.trackUnlockMessageResult(fragment.message, true, null);
        fragment.hideLoading();
        fragment.dismiss();
        Objects.toString(unlockPrivateResponse);
        AccountUtils.getInstance();
        long price = fragment.message.price;
        VCProto.AccountInfo accountInfo = AccountUtils.getAccountInfo();
        if (accountInfo != null) {
            VCProto.UserAccount userAccount = accountInfo.userAccount;
            if (userAccount != null) {
                // The balance is reduced locally by the message price; for example, 300 gems with
                // price 120 leaves 180. The account is then saved through SessionManager. Nothing
                // changes when no account info or user account is cached.
                userAccount.gemsBalance -= price;
                SessionManager.getInstance().updateAccountInfo(accountInfo);
            }
        }
        CallbackDispatcher dispatchTask = fragment.listener;
        // listener.target must be a Runnable. It runs only after the dialog is dismissed and the
        // balance is updated.
        if (dispatchTask != null) {
            Toast.makeText(MiApp.instance, R.string.successfully_unlocked,
                    Toast.LENGTH_SHORT).show();
            ((Runnable) dispatchTask.target).run();
        }
    }
}
