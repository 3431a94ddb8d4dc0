/*
 * Wraps an existing GooglePayChannel so a copy of that channel can be handed out. The wrapper
 * starts payments and dismisses loading through the wrapped channel, and reports an error once it
 * has been released.
 */
package app.billing.purchase;

import android.content.Context;

import androidx.mediarouter.media.p0_2;

import billing.PaymentCallback;

import com.galtavik.happy.module.billing.model.SkuItem;

public final class DelegatePayChannel extends PaymentChannelHandler {
    public GooglePayChannel googlePayChannel;

    public DelegatePayChannel(final Context context, final PaymentCallback paymentCallback, final GooglePayChannel googlePayChannel) {
        super(context, paymentCallback);
        this.googlePayChannel = googlePayChannel;
        // Bundle.putAll copies the entries at construction, so later changes to the wrapped
        // channel's extras are not seen here.
        this.extras.putAll(googlePayChannel.extras);
    }

    @Override
    public final PaymentChannelHandler copy() {
        // Each copy wraps the same underlying channel, so all copies share its billing client and
        // purchase state.
        return new DelegatePayChannel(this.context, this.callback, this.googlePayChannel);
    }

    @Override
    public final Object clone() {
        return copy();
    }

    @Override
    public final String getChannelType() {
        return "GOOGLEPAY";
    }

    @Override
    public final void dismissLoading() {
        final PaymentChannelHandler googlePayChannel = this.googlePayChannel;
        if (googlePayChannel != null) {
            googlePayChannel.dismissLoading();
        }
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void startPayment(final Context context, final SkuItem skuItem, final p0_2 routeTask) {
        final GooglePayChannel googlePayChannel = this.googlePayChannel;
        if (googlePayChannel != null) {
            googlePayChannel.startPayment(context, skuItem, routeTask);
        }
        else {
            // After release the wrapped reference is null, so a payment attempt is reported as an
            // error instead of being dropped.
            this.reportError(skuItem, "base channel null", null);
        }
    }

    @Override
    public final void release() {
        this.fragmentManager = null;
        // This must run before the reference is cleared, because dismissLoading reaches the
        // wrapped channel's dialog through that reference.
        this.dismissLoading();
        this.googlePayChannel = null;
    }
}
