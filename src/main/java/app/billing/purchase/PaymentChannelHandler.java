/*
 * Base class for one payment channel's handler. It keeps the context, the callback, the channel
 * config and a base extras bundle that every order and tracking bundle is copied from. setChannel
 * writes the channel's fields into extras, and buildBundle copies extras and adds SKU and price
 * data on each call. showPaymentDialog passes such a bundle and the channel to a
 * PaymentPageDialog. findDirectApp and resolveAppList use the channel's intent config to pick or
 * order the apps a payment can be handed to.
 */
package app.billing.purchase;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;
import androidx.mediarouter.media.p0_2;

import billing.PaymentCallback;
import billing.PaymentManager;

import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.billing.model.SkuItem;
import com.galtavik.happy.module.billing.ui.intent.InvokeItem;
import com.galtavik.happy.utility.BillingProgressDialog;

import payment.ChannelResolver;

import paydialog.PaymentPageDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Wraps the payment logic of one payment channel.
 */
public abstract class PaymentChannelHandler {
    public final Context context;
    /**
     * May be null; showPaymentDialog reports an error without it, and showChooser in the browser
     * handler may fill it from the context.
     */
    public FragmentManager fragmentManager;
    public final PaymentCallback callback;
    public VCProto.PaymentChannel channel;
    /**
     * Base entries for every bundle; buildBundle copies it, so per-order values never land here.
     */
    public final Bundle extras = new Bundle();
    public InvokeItem paymentIntentView;
    public BillingProgressDialog loadingIndicator;

    public PaymentChannelHandler(Context context, PaymentCallback callback) {
        this.context = context;
        this.callback = callback;
        // getChannelType is called from the constructor, so a subclass version runs before that
        // subclass's fields are set. setChannel overwrites this entry when it is given a channel.
        this.extras.putString("channel_type", this.getChannelType());
    }

    public static boolean isValidSku(SkuItem skuItem) {
        return skuItem != null && !TextUtils.isEmpty(skuItem.getProductId());
    }

    public abstract void startPayment(final Context context, final SkuItem skuItem, p0_2 taskRelated);

    public abstract String getChannelType();

    public abstract PaymentChannelHandler copy();

    /**
     * 生命周期 onDestroy
     */
    public abstract void onDestroy();

    public void onDetach() {

    }

    /**
     * 彻底与外界链接断开 并释放资源 比如cancel tasks
     *
     */
    public abstract void release();

    /**
     * True only when a channel is set, it has a user-info config, and that config's URL is
     * non-empty.
     */
    public final boolean hasUserInfoPage() {
        return this.channel != null && this.channel.fuipc != null
                && !TextUtils.isEmpty(this.channel.fuipc.url);
    }

    public final void setChannel(VCProto.PaymentChannel channel) {
        this.channel = channel;

        // A null channel only clears the field; extras keep whatever the last channel wrote.
        if (channel != null) {
            extras.putString("channel_type", channel.channelType);
            extras.putString("channel_name", channel.channelName);

            if (channel.fuipc != null) {
                extras.putString("userinfo_url", channel.fuipc.url);
                // isMandatory is stored in its string form.
                extras.putString("is_mandatory", String.valueOf(channel.fuipc.isMandatory));
            }
        }
    }

    /**
     * The callback must be a PaymentManager, or this cast throws.
     */
    public final void reportError(SkuItem skuItem, String errorReason, String errorDetail) {
        ((PaymentManager) this.callback).showUnavailable(errorReason, errorDetail);
    }

    public final void showPaymentDialog(final SkuItem skuItem, final PaymentSelectionListener cashier) {
        // Without a fragment manager the dialog can't be shown, and the "invalid skuItem" error is
        // reported instead.
        if (this.fragmentManager != null) {
            Bundle extraRecord = buildBundle(skuItem, null);
            VCProto.PaymentChannel channel = this.channel;
            PaymentPageDialog dialog = new PaymentPageDialog();
            // The arguments hold the bundle's entries at top level and again nested under
            // "bundle", with the channel parcelled as "payload".
            Bundle arguments = new Bundle(extraRecord);
            arguments.putBundle("bundle", extraRecord);
            arguments.putParcelable("payload", channel);
            dialog.selectionListener = cashier;
            dialog.setArguments(arguments);
            // Exceptions from show, such as one raised after the host's state has been saved, are
            // swallowed, so neither a dialog nor an error appears.
            try {
                dialog.show(this.fragmentManager, PaymentPageDialog.class.getSimpleName());
            } catch (Exception e) {
                // ignore
            }
        } else {
            this.reportError(skuItem, "invalid skuItem", null);
        }
    }

    public final Bundle buildBundle(SkuItem skuItem, String packageName) {
        // Copies the base extras so the per-call values don't change them; packageName may be null
        // and is stored as null.
        Bundle bundle = new Bundle(this.extras);
        bundle.putString("sku", skuItem.getProductId());
        bundle.putString("currency", skuItem.getCurrency());
        bundle.putString("price", skuItem.getPrice());
        bundle.putString("package_name", packageName);
        bundle.putFloat("extra_log_discount", skuItem.getLogPurchasediscount());

        // The channel's own type and name override any values held in extras.
        VCProto.PaymentChannel channel = this.channel;
        if (channel != null) {
            bundle.putString("channel_type", channel.channelType);
            bundle.putString("channel_name", channel.channelName);
        }
        // Price micros become units: 1990000 micros gives 1.99.
        bundle.putDouble("extra_price_micros", skuItem.getPriceMicros() / 1000000d);
        return bundle;
    }

    public final String getSource() {
        return this.extras.getString("source");
    }

    public final String getSourceType() {
        return this.extras.getString("source_type");
    }

    /**
     * Returns the first directApps entry, in config order, that appears in targetList, or null
     * when none matches or there is no config. Example: directApps [b, a] with targetList [a, b]
     * returns b.
     */
    public final String findDirectApp(ArrayList<String> targetList) {
        VCProto.PaymentChannel channel = this.channel;
        if (channel != null && channel.intentConfig != null
                && channel.intentConfig.directApps != null && channel.intentConfig.directApps.length > 0) {
            for (String app : channel.intentConfig.directApps) {
                if (targetList.contains(app)) {
                    return app;
                }
            }
        }
        return null;
    }

    public final ArrayList<String> resolveAppList(Context context) {
        VCProto.PaymentChannel channel = this.channel;
        // Returns null when no app resolves or the channel has no intent config; once apps are
        // found, channel is dereferenced and must be non-null.
        ArrayList<String> appList = ChannelResolver.resolveApps(context, channel, this.getClass().getSimpleName());
        if (appList != null && !appList.isEmpty()) {
            if (channel.intentConfig == null) {
                return null;
            }
            // Apps named in appOrderList come first, in that order and each only once; the rest
            // follow in resolved order. Example: apps [a, b, c] with order [c, x, a] give [c, a,
            // b].
            List<String> order = Arrays.asList(channel.intentConfig.appOrderList);
            ArrayList<String> result = new ArrayList<>();
            ArrayList<String> pending = new ArrayList<>(appList);
            for (int i = 0; i < order.size(); i++) {
                String current = order.get(i);
                if (appList.contains(current)) {
                    if (!result.contains(current)) {
                        result.add(current);
                    }
                    pending.remove(current);
                }
            }

            result.addAll(pending);
            return result;
        }
        return null;
    }

    /**
     * Clearing the field makes requestOrder build a new dialog next time.
     */
    public void dismissLoading() {
        if (this.loadingIndicator != null) {
            this.loadingIndicator.dismissDialog();
        }
        this.loadingIndicator = null;
    }
}
