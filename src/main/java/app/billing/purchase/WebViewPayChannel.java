/*
 * Pays through a web page shown in WebViewChannelActivity. startPayment validates the SKU, then
 * either shows the user-info payment dialog with a WebViewLaunchCallback or calls launchWebView,
 * which builds the payment bundle and starts the activity with it.
 */
package app.billing.purchase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.mediarouter.media.p0_2;

import billing.PaymentCallback;

import com.galtavik.happy.module.billing.model.SkuItem;
import com.galtavik.happy.module.billing.ui.webview.WebViewChannelActivity;

import webpay.WebViewLaunchCallback;

public final class WebViewPayChannel extends PaymentChannelHandler {
    public WebViewPayChannel(final Context context, final PaymentCallback paymentCallback) {
        super(context, paymentCallback);
    }

    @Override
    public final PaymentChannelHandler copy() {
        // The copy is an independent instance that carries over the channel config, extras and
        // fragment manager.
        final WebViewPayChannel webViewPayChannel = new WebViewPayChannel(this.context, this.callback);
        webViewPayChannel.setChannel(this.channel);
        webViewPayChannel.extras.putAll(this.extras);
        webViewPayChannel.fragmentManager = this.fragmentManager;
        return webViewPayChannel;
    }

    @Override
    public final Object clone() {
        return copy();
    }

    @Override
    public final String getChannelType() {
        return "WEBVIEW";
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void startPayment(final Context context, final SkuItem skuItem, final p0_2 routeTask) {
        if (isValidSku(skuItem)) {
            if (this.hasUserInfoPage()) {
                this.showPaymentDialog(skuItem, new WebViewLaunchCallback(this, skuItem, 2, false));
            }
            else {
                this.launchWebView(skuItem);
            }
        }
        else {
            this.reportError(skuItem, "invalid skuItem", null);
        }
    }

    @Override
    public final void release() {
        // Only the fragment manager and loading dialog are released here, since this channel holds
        // no billing connection.
        this.fragmentManager = null;
        this.dismissLoading();
    }

    public final void launchWebView(final SkuItem skuItem) {
        final Bundle buildBundle = this.buildBundle(skuItem, null);
        // The bundle must carry the SKU under the sku key; without it a RuntimeException is thrown
        // before any activity starts.
        if (!buildBundle.containsKey("sku")) {
            throw new RuntimeException("invalid sku, please set up sku PaymentExtraKey.KEY_SKU");
        }
        final Context context = this.context;
        final Intent intent = new Intent(context, WebViewChannelActivity.class);
        intent.putExtra("extra_bundle", buildBundle);
        context.startActivity(intent);
    }
}
