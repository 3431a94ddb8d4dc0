/*
 * Pays through an external payment app opened by intent. startPayment validates the SKU, then
 * either shows the user-info payment dialog first or goes straight to startUpiPayment, which looks
 * up the installed payment apps. An app returned by findDirectApp is launched at once, otherwise a
 * chooser fragment is shown, and with no apps a toast appears. launchIntentPayment reads timing
 * from the channel's intent config and starts IntentPaymentActivity with a bundle built for the
 * chosen app.
 */
package app.billing.purchase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.mediarouter.media.p0_2;

import billing.PaymentCallback;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.base.MiVideoChatActivity;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.billing.model.SkuItem;
import com.galtavik.happy.module.billing.ui.intent.IntentPaymentActivity;
import com.galtavik.happy.module.billing.ui.intent.UpiPayFragment;

import java.util.ArrayList;

import app.analytics.params.EventParams;
import paydialog.PaymentDialogCallback;
import app.analytics.EventTracker;

public final class IntentPayChannel extends PaymentChannelHandler {
    public IntentPayChannel(final Context context, final PaymentCallback paymentCallback) {
        super(context, paymentCallback);
    }

    @Override
    public final PaymentChannelHandler copy() {
        // The copy is a separate instance that carries over the channel config, extras and
        // fragment manager.
        final IntentPayChannel intentPayChannel = new IntentPayChannel(this.context, this.callback);
        intentPayChannel.setChannel(this.channel);
        intentPayChannel.extras.putAll(this.extras);
        intentPayChannel.fragmentManager = this.fragmentManager;
        return intentPayChannel;
    }

    @Override
    public final Object clone() {
        return copy();
    }

    @Override
    public final String getChannelType() {
        return "INTENT";
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void startPayment(final Context context, final SkuItem skuItem, final p0_2 routeTask) {
        if (isValidSku(skuItem)) {
            if (this.hasUserInfoPage()) {
                this.showPaymentDialog(skuItem, new PaymentDialogCallback(this, context, skuItem, routeTask));
            }
            else {
                this.startUpiPayment(context, skuItem);
            }
        }
        else {
            this.reportError(skuItem, "invalid skuItem", null);
        }
    }

    @Override
    public final void release() {
        this.fragmentManager = null;
        this.dismissLoading();
    }

    public final void launchIntentPayment(final String targetApp, final SkuItem skuItem, final boolean autoLaunch) {
        final VCProto.PaymentChannel channel = this.channel;
        VCProto.IntentConfig intentConfig;
        int pendingTimeOut;
        int startActivityType;
        // Without a channel or an intent config, a pending timeout of 30 and a start type of 0 are
        // used.
        if (channel != null && (intentConfig = channel.intentConfig) != null) {
            pendingTimeOut = intentConfig.pendingTimeOut;
            startActivityType = intentConfig.startActivityType;
        }
        else {
            pendingTimeOut = 30;
            startActivityType = 0;
        }
        final Bundle buildBundle = this.buildBundle(skuItem, targetApp);
        final String productId = skuItem.getProductId();
        final EventParams baseParams = EventTracker.createBaseParams();
        baseParams.putAll(EventTracker.createBundleParams(buildBundle));
        baseParams.put("sku", productId);
        baseParams.put("auto_launch", String.valueOf(autoLaunch));
        EventTracker.sendEvent("event_payment_intent_page_show", baseParams);
        // auto_launch is added to the bundle only after the event is sent; the event gets it from
        // its own auto_launch field.
        buildBundle.putString("auto_launch", String.valueOf(autoLaunch));
        final Context context = this.context;
        final Intent intent = new Intent(context, IntentPaymentActivity.class);
        intent.putExtra("extra_data", buildBundle);
        intent.putExtra("pendingTimeOut", pendingTimeOut);
        intent.putExtra("startType", startActivityType);
        context.startActivity(intent);
    }

    public final void startUpiPayment(final Context context, final SkuItem skuItem) {
        final ArrayList list = this.resolveAppList(context);
        final Bundle extras = this.extras;
        if (list != null && !list.isEmpty()) {
            final String directApp = this.findDirectApp(list);
            // An empty result from findDirectApp means no app is launched automatically, so the
            // chooser is shown instead.
            if (!TextUtils.isEmpty(directApp)) {
                this.launchIntentPayment(directApp, skuItem, true);
            }
            else {
                // Falls back to the fragment manager of the owning MiVideoChatActivity. If there
                // is none, the error is reported and nothing is shown.
                if (this.fragmentManager == null) {
                    final Context ownerContext = this.context;
                    if (ownerContext instanceof MiVideoChatActivity) {
                        this.fragmentManager = ((MiVideoChatActivity) ownerContext).getSupportFragmentManager();
                    }
                }
                if (this.fragmentManager == null) {
                    this.reportError(skuItem, "fragment manager null", null);
                    return;
                }
                // The app list is copied before it is handed to the fragment. channel is read for
                // its icon here, so it has to be set by this point.
                UpiPayFragment.newInstance(new ArrayList<>(list), this, skuItem, this.channel.icon, null)
                        .show(this.fragmentManager, UpiPayFragment.class.getSimpleName());
                final String productId = skuItem.getProductId();
                final EventParams baseParams = EventTracker.createBaseParams();
                baseParams.putAll(EventTracker.createBundleParams(extras));
                baseParams.put("sku", productId);
                EventTracker.sendEvent("event_payment_choose_app_page_show", baseParams);
            }
        }
        else {
            // With no payment app found, a short toast is shown and the missing-app event is
            // tracked; reportError is not called on this path.
            Toast.makeText(MiApp.instance, R.string.upi_app_not_installed, Toast.LENGTH_SHORT).show();
            EventTracker.trackPaymentAppNotInstalled(extras, skuItem.getProductId());
        }
    }
}
