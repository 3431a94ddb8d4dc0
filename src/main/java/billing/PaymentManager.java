/*
 * Chooses a payment channel for a SKU and launches it. The constructor registers four prototype
 * channel handlers under the type strings the server uses, copies the provider's extras into each,
 * and starts an early channel fetch. startPurchase first checks session flags and falls back to
 * Google Play when third-party payment is off. If the repository's channel list is not loaded, it
 * shows a progress dialog, listens on the subject and refetches. Otherwise it builds per-purchase
 * handler copies for the server channels that fit the SKU and drops those whose intent resolves
 * nothing. It then opens a checkout sheet or launches the single option. release tears down
 * handlers, repository subscriptions, pending work and the subject.
 */
package billing;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.fragment.app.FragmentManager;

import app.account2.SessionManager;
import app.analytics.EventTracker;
import app.billing.SkuType;
import app.billing.purchase.BrowserPaymentHandler;
import app.billing.purchase.GooglePayChannel;
import app.billing.purchase.IntentPayChannel;
import app.billing.purchase.PaymentChannelHandler;
import app.billing.purchase.WebViewPayChannel;
import app.codec.JsonCodec;
import app.dispatch3.MultiTaskHandler;
import app.prefs.ConfigPreferences;

import com.google.firebase.messaging.q_2;
import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.billing.model.SkuItem;
import com.galtavik.happy.module.billing.repository.PaymentChannelManager;
import com.galtavik.happy.module.billing.ui.intent.CheckoutFragment;
import com.galtavik.happy.module.billing.ui.intent.IntentCancelListener;
import com.galtavik.happy.module.billing.ui.intent.InvokeItem;
import com.galtavik.happy.module.home.HomeCallback;
import com.galtavik.happy.utility.BillingProgressDialog;
import com.galtavik.happy.utility.UIHelper;

import payment.ChannelResolver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public final class PaymentManager implements PaymentCallback {

    /**
     * Context used to start payments and show toasts. release sets it to null, after which
     * showUnavailable shows no toast, since null is not an instanceof Activity.
     */
    public Context context;
    /**
     * Prototype handlers keyed by channel type string. startPurchase works on copies of them,
     * while payWithGooglePlay and onResume use them as they are.
     */
    public final ArrayMap<String, PaymentChannelHandler> channelMap = new ArrayMap<>();
    /**
     * Collects each per-purchase copy that startPurchase builds, so release can release those
     * copies too.
     */
    public final ArrayList<PaymentChannelHandler> orderedChannels = new ArrayList<>();
    /**
     * Subscriptions opened by the channel-refetch path; disposePending disposes them and empties
     * the list.
     */
    public final ArrayList<Disposable> pendingDisposables = new ArrayList<>();
    public final PublishSubject subject = PublishSubject.create();
    public final PaymentChannelManager repository;
    /**
     * Progress dialog for the refetch path. It is created once, reused on later refetches and set
     * to null by disposePending.
     */
    public BillingProgressDialog dialog;
    public SkuItem selectedSku;
    /**
     * A FragmentManager, not an Activity: CheckoutFragment is shown on it, and a single launched
     * handler receives it.
     */
    public final FragmentManager activity;

    public PaymentManager(q_2 provider) {
        // The provider's one-letter fields are cast to context, listener and fragment manager
        // here, and to an extras holder in applyExtras. A field of another type throws
        // ClassCastException.
        this.context = (Context) provider.c;
        PaymentListener paymentListener = (PaymentListener) provider.b;
        this.activity = (FragmentManager) provider.d;
        // Only the Google Pay handler receives the listener. The map keys set here must match the
        // channelType strings that startPurchase looks up.
        GooglePayChannel googlePayHandler = new GooglePayChannel(context, this, paymentListener, this);
        applyExtras(googlePayHandler, provider);
        channelMap.put("GOOGLEPAY", googlePayHandler);
        BrowserPaymentHandler browserPaymentHandler = new BrowserPaymentHandler(context, this);
        applyExtras(browserPaymentHandler, provider);
        channelMap.put("BROWSER", browserPaymentHandler);
        IntentPayChannel intentPayChannel = new IntentPayChannel(context, this);
        applyExtras(intentPayChannel, provider);
        channelMap.put("INTENT", intentPayChannel);
        WebViewPayChannel webViewPayHandler = new WebViewPayChannel(context, this);
        applyExtras(webViewPayHandler, provider);
        channelMap.put("WEBVIEW", webViewPayHandler);
        for (String channelType : channelMap.keySet()) {
            PaymentChannelHandler handler = channelMap.get(channelType);
            if (handler != null) {
                handler.onDestroy();
            }
        }
        repository = PaymentChannelManager.getInstance();
        // Starts a channel fetch with no callback, keyed by the stored currency, so a later
        // startPurchase may find the list already loaded instead of taking the refetch path.
        repository.fetchPaymentChannels(ConfigPreferences.getInstance().getStringValue("gp_currency"), null);
        subject
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Builds the list row for one channel. GOOGLEPAY gets one resource id and every other type
     * gets the other. coins is the pay info count minus the SKU count, e.g. 120 and 100 give 20.
     * With a null payInfo, as on the Google Pay path, coins is left unset. startPurchase passes
     * the handler's hashCode as itemId.
     */
    public static InvokeItem buildChannelDialog(VCProto.PayInfo payInfo,
                                                VCProto.PaymentChannel channel, SkuItem sku, int itemId) {
        InvokeItem invokeItem = new InvokeItem();
        switch (channel.channelType) {
            case "GOOGLEPAY":
                invokeItem.type = 2131231684;
                break;
            case "INTENT":
            case "BROWSER":
            case "WEBVIEW":
                invokeItem.type = 2131231996;
                break;
            default:
                invokeItem.type = 2131231996;
                break;
        }
        invokeItem.label = channel.icon;
        if (payInfo != null) {
            invokeItem.coins = payInfo.counts - sku.getCounts();
        }
        invokeItem.itemId = itemId;
        return invokeItem;
    }

    /**
     * Launches the prototype Google Pay handler, not a copy, and tracks the launch with the
     * caller's reason. With no GOOGLEPAY entry it records the failure and shows the unavailable
     * toast instead.
     */
    public final void payWithGooglePlay(SkuItem sku, String reason) {
        PaymentChannelHandler handler = channelMap.get("GOOGLEPAY");
        if (handler != null) {
            handler.startPayment(context, sku, null);
            EventTracker.trackDirectLaunchPayment(sku.getProductId(), reason, handler.extras);
        } else {
            showUnavailable("googlePay not found", null);
        }
    }

    /**
     * Copies the provider's extras map into the handler's extras. When the provider has no extras,
     * the handler keeps its own; keys already present are overwritten.
     */
    public static void applyExtras(PaymentChannelHandler handler, q_2 params) {
        com.google.firebase.messaging.n_2 extras = (com.google.firebase.messaging.n_2) params.e;
        if (extras != null) {
            handler.extras.putAll(extras.a);
        }
    }

    /**
     * Cancels every refetch subscription and drops the dialog, so the next refetch builds a fresh
     * dialog and attaches a fresh cancel listener.
     */
    public final void disposePending() {
        for (Disposable disposable : pendingDisposables) {
            disposable.dispose();
        }
        pendingDisposables.clear();
        if (dialog != null) {
            dialog.dismissDialog();
        }
        dialog = null;
    }

    /**
     * The failure is tracked in every case; the toast appears only when the context is an Activity
     * that UIHelper accepts as valid.
     */
    public final void showUnavailable(String trackType, String compatibility) {
        EventTracker.trackPaymentChannelShowFailed(trackType, compatibility);
        if (context instanceof Activity) {
            if (UIHelper.isValidActivity(context)) {
                UIHelper.showToast(context.getResources().getString(R.string.payment_unavailable));
            }
        }
    }

    /**
     * Gate first: INAPP needs main info with thirdPartyPayment set, and SUBS needs
     * tpSubscribeEnable set with sight false. Missing main info, or any other SKU type, falls back
     * to Google Play.
     */
    public final void startPurchase(SkuItem sku) {
        selectedSku = sku;
        if (sku.getType() == SkuType.INAPP) {
            VCProto.MainInfoResponse mainInfo = SessionManager.getInstance().getMainInfo();
            if (mainInfo == null || !mainInfo.thirdPartyPayment) {
                EventTracker.trackPaymentChannelShowFailed("channel disabled", sku.getProductId());
                payWithGooglePlay(sku, "channel disabled");
                return;
            }
        } else if (sku.getType() == SkuType.SUBS) {
            VCProto.MainInfoResponse mainInfo = SessionManager.getInstance().getMainInfo();
            if (mainInfo == null || !mainInfo.tpSubscribeEnable || mainInfo.sight) {
                EventTracker.trackPaymentChannelShowFailed("channel disabled", sku.getProductId());
                payWithGooglePlay(sku, "channel disabled");
                return;
            }
        } else {
            EventTracker.trackPaymentChannelShowFailed("SkuEnable Error", "unknown skutype:" + sku.getType());
            EventTracker.trackPaymentChannelShowFailed("channel disabled", sku.getProductId());
            payWithGooglePlay(sku, "channel disabled");
            return;
        }
        // A null channel list, or a status other than 1, counts as not loaded.
        boolean refreshPaymentV2 = repository.paymentChannels == null || repository.paymentChannels.status != 1;
        // if no channels are available, fetch them again
        if (refreshPaymentV2) {
            EventTracker.trackPaymentChannelShowFailed("invalidPaymentChannel", null);
            // The cancel listener is attached only when the dialog is first created.
            if (dialog == null) {
                this.dialog = new BillingProgressDialog(context);
                IntentCancelListener cancelListener = new IntentCancelListener(this, 2);
                Dialog progressDialog = this.dialog.dialog;
                if (progressDialog != null) {
                    progressDialog.setOnCancelListener(cancelListener);
                }
            }
            this.dialog.showDialog(true);
            JsonCodec codec = new JsonCodec(10);
            MultiTaskHandler onNext = new MultiTaskHandler(this, sku, 22);
            // Listens on a filtered view of the subject on the main thread. The disposable is kept
            // so disposePending and release can stop it.
            Observable filtered = subject.filter(codec).observeOn(AndroidSchedulers.mainThread());
            pendingDisposables.add(filtered.hide().subscribe(onNext, new JsonCodec(3), Functions.EMPTY_ACTION));
            // Refetches with a callback that holds this manager and the SKU. The method returns
            // without choosing a channel, so any further step comes from the objects registered
            // here.
            repository.fetchPaymentChannels(ConfigPreferences.getInstance().getStringValue("gp_currency"), new HomeCallback(this, sku, 1));
            return;
        }
        ArrayList<PaymentChannelHandler> payItemList = new ArrayList<>();
        boolean failed = repository.paymentChannels == null || repository.paymentChannels.status != 1;
        if (!failed) {
            // Walks the server channels in order and skips types that have no prototype. Each
            // match sets its view and channel on its own copy rather than on the prototype.
            for (VCProto.PaymentChannel channel : repository.paymentChannels.channels) {
                String channelType = channel.channelType;
                PaymentChannelHandler channelOriginal = channelMap.get(channelType);
                if (channelOriginal == null) {
                    continue;
                }
                PaymentChannelHandler channelHandler = channelOriginal.copy();
                // Google Pay is offered for every SKU without needing a pay info match, so its
                // row's coins stay unset.
                if (TextUtils.equals(channelHandler.getChannelType(), "GOOGLEPAY")) {
                    channelHandler.paymentIntentView = buildChannelDialog(null, channel, sku, channelHandler.hashCode());
                    channelHandler.setChannel(channel);
                    payItemList.add(channelHandler);
                    orderedChannels.add(channelHandler);
                } else {
                    // Other channels need a pay info whose sku equals the product id, and the
                    // first match wins. E.g. pay infos for a and b with product b add the channel
                    // using the b info; a channel with no match is left out.
                    if (channel.payInfos != null) {
                        for (VCProto.PayInfo info : channel.payInfos) {
                            if (TextUtils.equals(info.sku, sku.getProductId())) {
                                channelHandler.paymentIntentView = buildChannelDialog(info, channel, sku, channelHandler.hashCode());
                                channelHandler.setChannel(channel);
                                payItemList.add(channelHandler);
                                orderedChannels.add(channelHandler);
                                break;
                            }
                        }
                    }
                }
            }
        }
        // Removes channels flagged for intent detection when no activity resolves for them. The
        // iterator's remove keeps the walk valid, and the resolver is given the application
        // instance, not context.
        for (Iterator<PaymentChannelHandler> it = payItemList.iterator(); it.hasNext(); ) {
            PaymentChannelHandler item = it.next();
            if (item != null) {
                VCProto.PaymentChannel channel = item.channel;
                if (channel != null && channel.isDetectIntentConfigURI) {
                    ArrayList info = ChannelResolver.resolveActivities(MiApp.instance, channel, PaymentManager.class.getSimpleName());
                    if (info == null || info.isEmpty()) {
                        it.remove();
                    }
                }
            }
        }
        // With nothing left to offer, the purchase falls back to Google Play.
        if (payItemList.isEmpty()) {
            payWithGooglePlay(sku, "no availableChannels");
            return;
        }
        // Several options, or one whose channel has displayMode 1, go to the checkout sheet;
        // otherwise the single option launches directly. E.g. only Google Pay with displayMode 0
        // starts at once and is tracked as displaymode 0.
        if (payItemList.size() > 1 ||
                (payItemList.get(0).channel != null && payItemList.get(0).channel.displayMode == 1)) {
            Bundle bundle = new Bundle();
            CheckoutFragment checkoutFragment = new CheckoutFragment();
            checkoutFragment.setArguments(bundle);
            checkoutFragment.paymentOptions = payItemList;
            checkoutFragment.skuItem = sku;
            checkoutFragment.show(this.activity, CheckoutFragment.class.getSimpleName());
        } else {
            PaymentChannelHandler handler = payItemList.get(0);
            handler.fragmentManager = this.activity;
            handler.startPayment(context, sku, null);
            EventTracker.trackDirectLaunchPayment(sku.getProductId(), "displaymode 0", handler.extras);
        }
    }

    /**
     * Releases the prototypes and every copy built so far, then nulls the context. It disposes the
     * repository's request and install subscriptions and nulls them, so a second release skips
     * them. Last, it disposes pending work and completes the subject, which then emits nothing
     * more.
     */
    public final void release() {
        Iterator<String> paymentIterator = channelMap.keySet().iterator();
        while (paymentIterator.hasNext()) {
            String channelType = paymentIterator.next();
            PaymentChannelHandler handler = channelMap.get(channelType);
            if (handler != null) {
                handler.release();
            }
        }
        for (PaymentChannelHandler handler : orderedChannels) {
            handler.release();
        }
        this.context = null;
        PaymentChannelManager repository = this.repository;
        Disposable requestDisposable = repository.requestDisposable;
        if (requestDisposable != null) {
            requestDisposable.dispose();
            repository.requestDisposable = null;
        }
        Disposable installAppDisposable = repository.installAppDisposable;
        if (installAppDisposable != null) {
            installAppDisposable.dispose();
            repository.installAppDisposable = null;
        }
        disposePending();
        this.subject.onComplete();
    }

    /**
     * Calls onDetach on each prototype handler only; the per-purchase copies are not visited.
     */
    public final void onResume() {
        Iterator<String> paymentIterator = this.channelMap.keySet().iterator();
        while (paymentIterator.hasNext()) {
            String channelType = paymentIterator.next();
            PaymentChannelHandler handler = this.channelMap.get(channelType);
            if (handler != null) {
                handler.onDetach();
            }
        }
    }
}
