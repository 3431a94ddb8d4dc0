/*
 * Web fragment that loads a payment URL and exposes PaymentJsBridge to the page under the name
 * callback. While attached, it keeps the host as callback when the host implements
 * WebPaymentCallback. It clears the callback on detach, so bridge calls made after that do
 * nothing.
 */
package app.billing.webview;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.fragment.BaseWebFragment;
import webpayment.WebPaymentCallback;

public class WebPaymentFragment extends BaseWebFragment {

    public WebPaymentCallback callback;

    /**
     * Builds the arguments: the URL, progress display turned off, and no extra data.
     */
    public static WebPaymentFragment newInstance(String url) {
        Bundle args = new Bundle();
        args.putString("EXTRA_URL", url);
        args.putBoolean("EXTRA_SHOW_PROGRESS", false);
        args.putByteArray("extra_data", null);
        WebPaymentFragment fragment = new WebPaymentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof WebPaymentCallback) {
            callback = (WebPaymentCallback) context;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup vg, Bundle b) {
        View root = super.onCreateView(inflater, vg, b);
        // The bridge is added only when the base view created a WebView.
        if (webView != null) {
            webView.addJavascriptInterface(new PaymentJsBridge(this), "callback");
        }
        return root;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        callback = null;
    }

    @Override
    public final Object createJsInterface() {
        return new PaymentJsBridge(this);
    }
}
