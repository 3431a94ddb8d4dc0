/*
 * Runs purchases through the Google Play Billing Library and keeps the purchase and SKU state that
 * listeners receive. onDestroy builds the BillingClient and attaches this channel's listeners.
 * onDetach refreshes the client and reloads cached SKU info, and querySkuDetails asks the store
 * for details of every SKU the server lists. Owned purchases merged into purchaseMap are matched
 * against cached SKUs by refreshSkuItems, which builds per-placement lists, picks the active
 * subscription and posts the lists to the main thread. verifyPurchases sends each owned purchase
 * to the server and keeps each request in pendingRequests, so that release can dispose of them
 * along with the billing connection.
 */
package app.billing.purchase;

import android.app.Activity;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.mediarouter.media.p0_2;

import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.d_2;
import com.android.billingclient.api.f0_2;
import com.android.billingclient.api.n_2;
import com.android.billingclient.api.p_2;
import com.android.billingclient.api.r_2;
import com.google.firebase.messaging.q_2;
import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.api.ApiProvider;
import com.galtavik.happy.module.api.RequestParams;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.billing.model.SkuItem;
import com.galtavik.happy.module.billing.repository.RepositoryMainInfoListener;
import com.galtavik.happy.module.billing.repository.SkuCacheUpdater;
import com.galtavik.happy.module.billing.repository.SkuRepository;
import com.galtavik.happy.module.billing.ui.intent.CheckoutFragment;
import com.galtavik.happy.module.dialog.DismissOnClickListener;
import com.galtavik.happy.module.live.LiveRoomUtils;
import com.galtavik.happy.utility.BillingProgressDialog;
import com.galtavik.happy.utility.CacheEntry;
import com.galtavik.happy.utility.TaskDispatcher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import app.account2.AccountUtils;
import app.account2.SessionManager;
import billing.PaymentListener;
import billing.PaymentManager;
import billing.PaymentReporter;
import billing.PaymentReporterHolder;
import app.databinding.LearnMoreBinding;
import cache.CacheUtils;
import callback.BillingEventCallback;
import app.common.constants.AppConstants;
import app.analytics.params.EventParams;
import billing2.RestorePurchasesListener;
import billing.BillingClient;
import listener.ConnectionListener;
import app.task.BaseObserver;
import placement.PlacementType;
import app.billing.SkuType;
import io.reactivex.disposables.Disposable;
import billing.BillingResult;
import setup.SetupListener;
import app.camera.ScheduledTask;
import app.analytics.EventTracker;
import billing2.PurchaseVerifier;

public final class GooglePayChannel extends PaymentChannelHandler {
    /**
     * Created by onDestroy and null until then. startPayment treats null as billing being
     * unavailable and shows the learn-more dialog; the other methods use it without a check.
     */
    public BillingClient billingClient;
    /**
     * Set by refreshSkuItems. When it is non-null, buying a subscription sends a server verify
     * request with this subscription's purchase token instead of a direct store subscribe call.
     */
    public SkuItem activeSubscription;
    /**
     * Owned purchases, looked up by SkuItem product id. mergePurchases only adds or replaces
     * entries and never removes them.
     */
    public final HashMap<String, p_2> purchaseMap = new HashMap<>();
    /**
     * Its skuCache maps each placement to that placement's SKU items, and refreshSkuItems reads it
     * in that form.
     */
    public final SkuRepository billingRepository = new SkuRepository(this);
    /**
     * Disposables for in-flight server requests, both purchase verifications and subscription
     * verifies. release disposes of all of them.
     */
    public final HashSet pendingRequests = new HashSet<>();
    /**
     * The listeners below are created once and attached to every BillingClient that onDestroy
     * builds; release detaches them again.
     */
    public final BillingEventCallback shutdownListener = new BillingEventCallback(this, 16);
    public final ConnectionListener connectionListener = new ConnectionListener(this, 1);
    public final SetupListener setupListener = new SetupListener(this, 20);
    public final CacheUpdater skuListener = new CacheUpdater(this);
    /**
     * Receives restore and verification outcomes. It may be null, and in that case no results are
     * delivered and refreshed SKU lists are not posted.
     */
    public final PaymentListener resultCallback;
    public final PaymentManager statusCallback;
    /**
     * Bound to the main looper so refreshed SKU lists reach the listener on the UI thread. release
     * clears its queue and nulls it, and after that refreshSkuItems posts nothing.
     */
    public Handler mainHandler;
    /**
     * The item whose Google Play purchase flow is under way.
     */
    public SkuItem purchasingSku;

    public GooglePayChannel(final Context context, final PaymentManager paymentCallback, final PaymentListener resultCallback, final PaymentManager statusCallback) {
        super(context, paymentCallback);
        this.resultCallback = resultCallback;
        this.statusCallback = statusCallback;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * For each purchase whose first c() entry is a SKU the server knows, builds analytics params,
     * optionally logs revenue and starts a server verification, counting how many were started.
     * With a null or empty map it instead calls onRestore with BillingResult(6) and false, then
     * dismisses the loading dialog.
     */
    public static void verifyPurchases(final GooglePayChannel googlePayChannel, final Map map, final boolean notifyResult, final boolean logRevenue) {
        if (map != null && !map.isEmpty()) {
            map.size();
            final SkuRepository billingRepository = googlePayChannel.billingRepository;
            final HashMap allSkus = billingRepository.getAllSkus();
            // A one-element array so the same counter object can be handed to every
            // PurchaseResultHandler.
            final int[] verifyCount = { 0 };
            // Merging first means the SKU lists, when SKUs are cached, are rebuilt with these
            // purchases before any server answer arrives.
            googlePayChannel.mergePurchases(map);
            final VCProto.MainInfoResponse mainInfo = SessionManager.getInstance().getMainInfo();
            // Missing main info counts as false, which leaves local revenue logging to the
            // logRevenue flag alone.
            final boolean logPurchaseVerify = mainInfo != null && mainInfo.logPurchaseVerify;
            for (final p_2 purchase : (Collection<p_2>) map.values()) {
                // Purchases with no entries, or whose first entry is not a SKU the server listed,
                // are skipped and not counted.
                if (purchase.c().isEmpty()) {
                    continue;
                }
                final VCProto.IabSku iabSku = (VCProto.IabSku) allSkus.get(purchase.c().get(0));
                if (iabSku == null) {
                    continue;
                }
                final HashMap purchaseParams = LiveRoomUtils.buildPurchaseParams(purchase);
                final BaseBundle extras = googlePayChannel.extras;
                HashMap<String, String> extraParams;
                // Each extras value is read as a string. Extras are added before source and
                // source_type, so those two keys override any extra with the same name.
                if (extras == null) {
                    extraParams = new HashMap<>();
                }
                else {
                    extraParams = new HashMap<>();
                    for (final String key : extras.keySet()) {
                        extraParams.put(key, extras.getString(key));
                    }
                }
                purchaseParams.putAll(extraParams);
                purchaseParams.put("source", googlePayChannel.getSource());
                purchaseParams.put("source_type", googlePayChannel.getSourceType());
                // Revenue is logged here only when the server does not ask for verification
                // logging. The amount is price micros times the discount factor, cast to long and
                // then divided by one million: 4,990,000 micros at 0.7 gives 3493000, then 3.493.
                if (!logPurchaseVerify && logRevenue) {
                    final SkuItem skuItem = (SkuItem) billingRepository.getCachedSkus().get(iabSku.sku);
                    if (skuItem != null) {
                        skuItem.getPriceMicros();
                        final String currency = skuItem.getCurrency();
                        final float logPurchasediscount = skuItem.getLogPurchasediscount();
                        EventTracker.logFacebookPurchase((long) (skuItem.getPriceMicros() * logPurchasediscount) / 1E06, currency, purchaseParams);
                    }
                }
                // The count goes up before the request is made, so a verification is counted even
                // if verifyPurchase returns no disposable.
                verifyCount[0]++;
                final Disposable verifyRequest = PurchaseVerifier.verifyPurchase((String) purchase.c().get(0), purchase.b(), iabSku.type, googlePayChannel.getSourceType(), extras.getString("sid"),
                        new PurchaseResultHandler(googlePayChannel, iabSku, purchase, logPurchaseVerify, purchaseParams, verifyCount, notifyResult));
                if (verifyRequest != null) {
                    googlePayChannel.pendingRequests.add(verifyRequest);
                }
            }
            // When no verification was started, the loading dialog is dismissed at once.
            if (verifyCount[0] == 0) {
                googlePayChannel.dismissLoading();
            }
            return;
        }
        final PaymentListener resultCallback = googlePayChannel.resultCallback;
        if (resultCallback != null) {
            resultCallback.onRestore(new BillingResult(6), false);
        }
        googlePayChannel.dismissLoading();
    }

    /**
     * Queries owned in-app purchases, then subscriptions, and needs billingClient to exist
     * already. For a VIP account the subscription results go straight to a CacheUpdater. Otherwise
     * both queries use SkuQueryListener with notifyResult, tagged 0 for in-app and 1 for
     * subscriptions.
     */
    public static void queryAllProducts(final GooglePayChannel googlePayChannel, final boolean notifyResult) {
        googlePayChannel.billingClient.queryPurchases(SkuType.INAPP.toString(), new SkuQueryListener(googlePayChannel, notifyResult, 0));
        if (AccountUtils.getInstance().isVip()) {
            googlePayChannel.billingClient.queryPurchases(SkuType.SUBS.toString(), new CacheUpdater(googlePayChannel));
        }
        else {
            googlePayChannel.billingClient.queryPurchases(SkuType.SUBS.toString(), new SkuQueryListener(googlePayChannel, notifyResult, 1));
        }
    }

    @Override
    public final PaymentChannelHandler copy() {
        // Copies are DelegatePayChannel wrappers around this instance. They share its billing
        // client, purchases and listeners and do not build a client of their own.
        return new DelegatePayChannel(this.context, this.callback, this);
    }

    @Override
    public final Object clone() {
        return copy();
    }

    @Override
    public final String getChannelType() {
        return "GOOGLEPAY";
    }

    /**
     * Builds a new BillingClient from the app's billing public key and wires in this channel's
     * listeners. It has to run before queryAllProducts, querySkuDetails or onDetach, which use
     * billingClient without a null check.
     */
    @Override
    public final void onDestroy() {
        final String publicKey = MiApp.instance.getString(R.string.billing_public_key);
        final Context context = this.context;
        final BillingClient manager = BillingClient.create(context, publicKey);
        this.billingClient = manager;
        manager.shutdownListener = this.shutdownListener;
        // Connection and setup listeners are attached only for an Activity context; the shutdown
        // and SKU listeners are attached for any context.
        if (context instanceof Activity) {
            manager.connectionListener = this.connectionListener;
            manager.setupListener = this.setupListener;
        }
        manager.skuListener = this.skuListener;
    }

    /**
     * Validates the SKU, then logs a click event and a CREATE payment report with a fresh
     * transaction id. If billing was never set up it shows the learn-more dialog; otherwise it
     * shows the loading dialog and starts an in-app purchase or a subscription. The checkout
     * fragment carried by routeTask is dismissed on every path that passes validation and does not
     * throw.
     */
    @Override
    public final void startPayment(final Context context, final SkuItem skuItem, final p0_2 routeTask) {
        if (PaymentChannelHandler.isValidSku(skuItem)) {
            final BillingClient billingClient = this.billingClient;
            final BaseBundle extras = this.extras;
            if (billingClient != null) {
                // is_ready in the click event comes from client.y, falling back to client.q(). It
                // feeds only that event.
                final com.android.billingclient.api.b_2 client = (com.android.billingclient.api.b_2) billingClient.client;
                boolean isReady;
                if (client.y) {
                    isReady = true;
                }
                else {
                    isReady = client.q();
                }
                final String source = this.getSource();
                final String origin = extras.getString("origin");
                final String targetJid = extras.getString("targetJid");
                final String sourceType = this.getSourceType();
                final EventParams baseParams = EventTracker.createBaseParams();
                if (skuItem != null) {
                    baseParams.put("type", skuItem.getType().toString());
                    baseParams.put("sku", skuItem.getProductId());
                    baseParams.put("name", skuItem.getTitle());
                }
                else {
                    // A null SKU is logged as empty_sku so the click event still carries a sku
                    // field.
                    baseParams.put("sku", "empty_sku");
                }
                baseParams.put("source", source);
                baseParams.put("is_ready", String.valueOf(isReady));
                baseParams.put("origin", origin);
                baseParams.put("target_jid", targetJid);
                baseParams.put("source_type", sourceType);
                EventTracker.sendEvent("event_billing_click", baseParams);
            }
            if (skuItem != null) {
                final PaymentReporter reporter = PaymentReporterHolder.instance;
                final String productId = skuItem.getProductId();
                // A new random UUID per attempt is stored on the shared PaymentReporter instance
                // and is also sent with the CREATE report.
                final String transactionId = UUID.randomUUID().toString();
                reporter.transactionId = transactionId;
                PaymentReporter.reportPayment(0, productId, transactionId, "CREATE", null, null);
            }
            if (this.billingClient == null) {
                // The dialog is shown only while the activity is alive. It cannot be cancelled,
                // and its button dismisses it.
                if (LiveRoomUtils.isActivityAlive((Activity) context)) {
                    final LearnMoreBinding binding = (LearnMoreBinding) DataBindingUtil.inflate(LayoutInflater.from(context),
                            R.layout.dialog_learn_more, null, false);
                    final AlertDialog dialog = new AlertDialog.Builder(context).setView(binding.getRoot()).create();
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.setCancelable(false);
                    dialog.show();
                    binding.viewModel.button.setOnClickListener(new DismissOnClickListener(dialog));
                }
                if (routeTask != null) {
                    ((CheckoutFragment) routeTask.b).dismissAllowingStateLoss();
                }
            }
            else if (skuItem != null && !TextUtils.isEmpty(skuItem.getProductId())) {
                if (this.loadingIndicator == null) {
                    this.loadingIndicator = new BillingProgressDialog(this.context);
                }
                this.loadingIndicator.showDialog(false);
                // Remembered so that endPurchase can report a failure with this SKU's type.
                this.purchasingSku = skuItem;
                if (skuItem.getType() == SkuType.INAPP) {
                    final BillingClient billingClient2 = this.billingClient;
                    // In-app purchases need an Activity to launch the store flow, and any other
                    // context throws IllegalArgumentException.
                    if (!(context instanceof Activity)) {
                        throw new IllegalArgumentException("invalid context to purchase sku.");
                    }
                    if (billingClient2.client != null) {
                        final String accountId = BillingClient.getAccountId();
                        final n_2 detail = skuItem.getSkuDetail();
                        // With cached product details, the purchase flow launches at once and the
                        // a field of its result goes to deliverResult. Without them, the product
                        // is first looked up as an inapp product, and RestorePurchasesListener
                        // receives the answer along with the account id and context.
                        if (detail != null) {
                            final ArrayList list = new ArrayList<>();
                            final d_2.Builder cacheEntry = d_2.newBuilder();
                            cacheEntry.setProductDetails(detail);
                            list.add(cacheEntry.build());
                            final f0_2.Builder flowParamsBuilder = f0_2.a();
                            flowParamsBuilder.C(list);
                            // An account id, when present, is set on the flow params together with
                            // the fixed value B1.
                            if (!TextUtils.isEmpty(accountId)) {
                                flowParamsBuilder.b = accountId;
                                flowParamsBuilder.c = "B1";
                            }
                            final f0_2 flowParams = flowParamsBuilder.k();
                            billingClient2.deliverResult(((com.android.billingclient.api.b_2) billingClient2.client).c((Activity) context, flowParams).a);
                        }
                        else {
                            final ArrayList productList = new ArrayList<>(1);
                            final r_2 product = new r_2();
                            product.b = skuItem.getProductId();
                            product.c = "inapp";
                            productList.add(product.a());
                            final QueryProductDetailsParams.Builder taskDispatcher = QueryProductDetailsParams.newBuilder();
                            taskDispatcher.setProductList(productList);
                            ((com.android.billingclient.api.b_2) billingClient2.client).d(taskDispatcher.build(), new RestorePurchasesListener(billingClient2, new ArrayList(), accountId, context));
                        }
                    }
                }
                else if (skuItem.getType() == SkuType.SUBS) {
                    final SkuItem activeSubscription = this.activeSubscription;
                    // With an active subscription, a verify request is sent with that
                    // subscription's type, sku and purchase token. Its two PurchaseVerifyConsumer
                    // handlers, tagged 0 and 1, receive the new SKU, and the result of g.j is kept
                    // in pendingRequests.
                    if (activeSubscription != null) {
                        final HashSet pendingRequests = this.pendingRequests;
                        final RequestParams requestParams = new RequestParams();
                        requestParams.put("type", activeSubscription.getType().toString());
                        requestParams.put("sku", activeSubscription.getProductId());
                        requestParams.put("action", AppConstants.CHAT_TYPE_VOICE);
                        requestParams.put("purchaseToken", activeSubscription.getPurchase().b());
                        requestParams.put("source_type", this.getSourceType());
                        requestParams.put("sid", extras.getString("sid"));
                        pendingRequests.add(com.bumptech.glide.g.j(ApiProvider.requestIabVerify(requestParams), new PurchaseVerifyConsumer(this, skuItem, 0),
                                new PurchaseVerifyConsumer(this, skuItem, 1)));
                    }
                    else {
                        this.billingClient.subscribe(this.context, skuItem);
                    }
                }
                if (routeTask != null) {
                    ((CheckoutFragment) routeTask.b).dismissAllowingStateLoss();
                }
            }
            else if (routeTask != null) {
                ((CheckoutFragment) routeTask.b).dismissAllowingStateLoss();
            }
        }
        else {
            this.reportError(skuItem, "invalid skuItem", null);
        }
    }

    /**
     * Tears down in sequence: the loading dialog goes first, and queued main-thread posts are
     * dropped so no SKU list reaches the listener afterwards. Next the billing connection is ended
     * and its listeners detached, and last the SKU cache and in-flight requests are disposed of.
     * Errors while ending the connection are swallowed so the rest of the cleanup still runs.
     */
    @Override
    public final void release() {
        this.fragmentManager = null;
        this.dismissLoading();
        final Handler mainHandler = this.mainHandler;
        if (mainHandler != null) {
            try {
                // If removing callbacks throws, the assignment below is skipped and mainHandler
                // stays set.
                mainHandler.removeCallbacksAndMessages(null);
                this.mainHandler = null;
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        try {
            final BillingClient billingClient = this.billingClient;
            if (billingClient != null) {
                billingClient.endConnection();
                final BillingClient manager = this.billingClient;
                manager.shutdownListener = null;
                manager.connectionListener = null;
                manager.setupListener = null;
                manager.skuListener = null;
            }
        }
        catch (Exception ignored) {
            // failures while tearing down the billing connection are ignored
        }
        final SkuRepository billingRepository = this.billingRepository;
        LiveRoomUtils.disposeAll(billingRepository.compositeDisposable);
        // Clearing skuCache makes a later mergePurchases skip refreshSkuItems until SKUs are
        // loaded again.
        billingRepository.skuCache.clear();
        LiveRoomUtils.disposeAll(this.pendingRequests);
    }

    /**
     * Refreshes the billing client, then re-reads cached SKU info under cache_key_bsi through
     * SkuCacheUpdater. That subscription is tracked in the repository's disposables so release
     * cancels it. If no SKUs are grouped by placement yet, main info is loaded from the session
     * and passed to RepositoryMainInfoListener.
     */
    @Override
    public final void onDetach() {
        this.billingClient.refresh();
        final SkuRepository billingRepository = this.billingRepository;
        final HashSet compositeDisposable = billingRepository.compositeDisposable;
        compositeDisposable.add(com.bumptech.glide.g.j(CacheUtils.read("cache_key_bsi").map(new SkuCacheUpdater(billingRepository)),
                new SkuCacheUpdater(billingRepository), new BaseObserver(3)));
        if (SkuRepository.groupSkusByPlacement().isEmpty()) {
            SessionManager.getInstance().loadMainInfo(new RepositoryMainInfoListener(billingRepository));
        }
    }

    /**
     * For each SkuType, collects the ids of that type from the server SKUs and asks the store for
     * their product details, and answers go to the client's productDetailsListener. For example,
     * with SKU a of type inapp and SKU b of type subs, one query is sent with a and another with
     * b. If a request throws, the SKU listener gets an empty BillingResult built with 6 and 17
     * instead.
     */
    public final void querySkuDetails() {
        for (final SkuType productType : SkuType.values()) {
            // Re-read on each pass. An empty map gives an empty list, so no query is sent for that
            // type.
            final HashMap allSkus = this.billingRepository.getAllSkus();
            List list;
            if (allSkus.isEmpty()) {
                list = new ArrayList<>();
            }
            else {
                final ArrayList skuIds = new ArrayList<>();
                for (final VCProto.IabSku iabSku : (Collection<VCProto.IabSku>) allSkus.values()) {
                    if (TextUtils.equals(iabSku.type, productType.toString())) {
                        skuIds.add(iabSku.sku);
                    }
                }
                list = skuIds;
            }
            if (!list.isEmpty()) {
                final BillingClient billingClient = this.billingClient;
                final String type = productType.toString();
                if (type != null) {
                    try {
                        final ArrayList productList = new ArrayList<>();
                        for (final String skuId : (List<String>) list) {
                            // Null ids are dropped, so a type whose ids are all null still sends a
                            // query with an empty product list.
                            if (skuId == null) {
                                continue;
                            }
                            final r_2 product = new r_2();
                            product.b = skuId;
                            product.c = type;
                            productList.add(product.a());
                        }
                        final QueryProductDetailsParams.Builder taskDispatcher = QueryProductDetailsParams.newBuilder();
                        taskDispatcher.setProductList(productList);
                        ((com.android.billingclient.api.b_2) billingClient.client).d(taskDispatcher.build(), (com.android.billingclient.api.o_2) billingClient.productDetailsListener);
                    }
                    catch (Exception ex) {
                        ex.printStackTrace();
                        final CacheUpdater cacheUpdater = (CacheUpdater) billingClient.skuListener;
                        if (cacheUpdater != null) {
                            cacheUpdater.applyCache(new BillingResult(new HashMap(), 6, 17));
                        }
                    }
                }
                else {
                    final CacheUpdater cacheUpdater = (CacheUpdater) billingClient.skuListener;
                    if (cacheUpdater != null) {
                        cacheUpdater.applyCache(new BillingResult(new HashMap(), 6, 17));
                    }
                }
            }
        }
    }

    /**
     * Builds, per placement, the SKU items that are active or owned, sets each one's purchase from
     * purchaseMap and sorts them with comparator i_2(11). It then chooses activeSubscription from
     * the subscription placement and posts the lists to the main thread through ScheduledTask(14)
     * when a listener and a handler exist.
     */
    public final void refreshSkuItems(final HashMap skusByPlacement) {
        final HashMap<Integer, List> itemsByPlacement = new HashMap<>();
        for (final Integer placement : (Set<Integer>) skusByPlacement.keySet()) {
            final ArrayList<SkuItem> list = new ArrayList<>();
            final Map map = (Map) skusByPlacement.get(placement);
            if (map != null) {
                for (final SkuItem skuItem : (Collection<SkuItem>) map.values()) {
                    // An inactive SKU stays listed only while purchaseMap holds a purchase for it;
                    // an active SKU that is not owned gets a null purchase.
                    if (skuItem.isActive() || this.purchaseMap.get(skuItem.getProductId()) != null) {
                        skuItem.setPurchase(this.purchaseMap.get(skuItem.getProductId()));
                        list.add(skuItem);
                    }
                }
            }
            if (!list.isEmpty()) {
                Collections.sort(list, new androidx.coordinatorlayout.widget.i_2(11));
            }
            // Placements with nothing to show still get an empty list, so every placement key of
            // the input appears in the output.
            itemsByPlacement.put(placement, list);
        }
        final List<SkuItem> subscriptions = itemsByPlacement.get(PlacementType.SUBSCRIBE.key());
        // If the subscription placement is missing or empty, activeSubscription keeps its previous
        // value.
        if (subscriptions != null && !subscriptions.isEmpty()) {
            // Sorting a copy with i_2(12) leaves the i_2(11) order of the list handed to the
            // listener untouched.
            final ArrayList<SkuItem> sorted = new ArrayList<>(subscriptions);
            Collections.sort(sorted, new androidx.coordinatorlayout.widget.i_2(12));
            // the last auto-renewing subscription in sort order is the active one
            final ListIterator<SkuItem> iterator = sorted.listIterator(sorted.size());
            SkuItem activeSubscription;
            // activeSubscription is reset to null at the top of each pass, so if no item has an
            // auto-renewing purchase the loop ends with null.
            while (true) {
                activeSubscription = null;
                if (!iterator.hasPrevious()) {
                    break;
                }
                activeSubscription = iterator.previous();
                if (activeSubscription.getPurchase() != null && activeSubscription.getPurchase().c.optBoolean("autoRenewing")) {
                    break;
                }
            }
            this.activeSubscription = activeSubscription;
        }
        if (this.resultCallback != null) {
            final Handler mainHandler = this.mainHandler;
            if (mainHandler != null) {
                mainHandler.post(new ScheduledTask(this, itemsByPlacement, 14));
            }
        }
    }

    /**
     * A purchase that ends with nothing bought: the loading dialog goes and the result listener
     * hears of a failed purchase.
     */
    public final void endPurchase() {
        this.dismissLoading();
        if (this.resultCallback != null) {
            final SkuItem sku = this.purchasingSku;
            // Without a purchasingSku, the failure is reported with type INAPP.
            this.resultCallback.onVerified(null, false, sku == null ? SkuType.INAPP : sku.getType(), null);
        }
    }

    /**
     * The error is reported before the purchase ends, so reportError runs ahead of the listener's
     * failure callback.
     */
    public final void onPurchaseFailed(final SkuItem skuItem, final String errorReason, final String errorDetail) {
        this.reportError(skuItem, errorReason, errorDetail);
        this.endPurchase();
    }

    /**
     * A verification of this channel has answered.
     */
    public final void finishVerification() {
        this.dismissLoading();
    }

    /**
     * The server's SKU list has been reloaded, so the store is asked for their details.
     */
    public final void onMainInfoRefreshed() {
        this.querySkuDetails();
    }

    /**
     * Adds owned purchases, replacing any with the same key. SKU lists are rebuilt only when there
     * is something to merge and SKUs are already cached, and an empty map changes nothing.
     */
    public final void mergePurchases(final Map map) {
        if (map.isEmpty()) {
            return;
        }
        this.purchaseMap.putAll(map);
        final SkuRepository billingRepository = this.billingRepository;
        if (billingRepository.skuCache.isEmpty()) {
            return;
        }
        this.refreshSkuItems(billingRepository.skuCache);
    }
}
