package payerinfo;

import android.webkit.JavascriptInterface;

import app.gamecenter.GameBridge;
import com.galtavik.happy.module.billing.ui.userinfo.FillUserInfoActivity;

/**
 * The payer-info page's "userInfoInteractive" object: the page reports here whether the payer's
 * details were saved; once they were, the form closes and the payment goes on.
 */
public final class UserInfoInteractive implements GameBridge {
    public FillUserInfoActivity activity;

    @JavascriptInterface
    public void onSubmitResult(boolean success) {
        FillUserInfoActivity host = activity;
        if (host == null || host.viewModel == null) {
            return;
        }
        host.viewModel.succeeded = success;
        if (success) {
            host.viewModel.exitReason = "submit";
            host.runOnUiThread(host::finish);
        }
    }

    @Override
    public void release() {
        activity = null;
    }
}
