package host;

import app.billing.purchase.BrowserPaymentHandler;
import app.billing.purchase.PaymentSelectionListener;
import com.galtavik.happy.module.billing.model.SkuItem;

/**
 * After the payer-info step, a browser payment goes on to create its order (kind 4).
 */
public final class DownloadHost implements PaymentSelectionListener {
    public final BrowserPaymentHandler handler;
    public final SkuItem skuItem;
    public final int kind;

    public DownloadHost(BrowserPaymentHandler handler, SkuItem skuItem, int kind, boolean unused) {
        this.handler = handler;
        this.skuItem = skuItem;
        this.kind = kind;
    }

    @Override
    public void onContinue() {
        handler.requestOrder(skuItem);
    }
}
