package jsbridge;

import android.webkit.JavascriptInterface;

import app.gamecenter.GameBridge;
import com.galtavik.happy.module.billing.ui.userinfo.FillUserInfoActivity;

/**
 * The payer-info page's "jsInteractive" object: the page reads the payment token from it and
 * closes the form through it.
 */
public final class JsInteractive implements GameBridge {
    public FillUserInfoActivity activity;

    public JsInteractive(FillUserInfoActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public String getPaymentToken() {
        FillUserInfoActivity host = activity;
        return host == null ? null : host.getPaymentToken();
    }

    @JavascriptInterface
    public void close() {
        FillUserInfoActivity host = activity;
        if (host != null) {
            host.runOnUiThread(host::handleBackPress);
        }
    }

    @Override
    public void release() {
        activity = null;
    }
}
