/*
 * Continues an in-app web payment after the payer-info step. onContinue opens the channel's
 * payment page for the SKU captured at construction.
 */
package webpay;

import app.billing.purchase.PaymentSelectionListener;
import app.billing.purchase.WebViewPayChannel;
import com.galtavik.happy.module.billing.model.SkuItem;

/**
 * After the payer-info step, an in-app web payment opens its page (kind 2).
 */
public final class WebViewLaunchCallback implements PaymentSelectionListener {
    public final WebViewPayChannel channel;
    public final SkuItem skuItem;
    public final int kind;

    public WebViewLaunchCallback(WebViewPayChannel channel, SkuItem skuItem, int kind, boolean unused) {
        this.channel = channel;
        this.skuItem = skuItem;
        this.kind = kind;
    }

    @Override
    public void onContinue() {
        // The skuItem chosen before the step is the one passed on, so the page charges for that
        // item.
        channel.launchWebView(skuItem);
    }
}
