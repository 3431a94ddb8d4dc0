/*
 * Keeps a purchase's channel, context and SKU until the payer-info step succeeds; then onContinue
 * starts the UPI payment on that channel with them.
 */
package paydialog;

import android.content.Context;

import androidx.mediarouter.media.p0_2;

import app.billing.purchase.IntentPayChannel;
import app.billing.purchase.PaymentSelectionListener;
import com.galtavik.happy.module.billing.model.SkuItem;

/**
 * After the payer-info step, a UPI payment goes on to the choice of payment app.
 */
public final class PaymentDialogCallback implements PaymentSelectionListener {
    public final IntentPayChannel channel;
    public final Context context;
    public final SkuItem skuItem;
    public final p0_2 routeTask;

    public PaymentDialogCallback(IntentPayChannel channel, Context context, SkuItem skuItem, p0_2 routeTask) {
        this.channel = channel;
        this.context = context;
        this.skuItem = skuItem;
        this.routeTask = routeTask;
    }

    @Override
    public void onContinue() {
        // PaymentPageDialog calls this only when the form's result carries a true "result" extra
        // and a listener is set.
        channel.startUpiPayment(context, skuItem);
    }
}
