/*
 * Keeps one process-wide billing coordinator. It creates the billing client with the app's public
 * key, gives it a purchase listener and an encoder, and registers for main-info updates. init
 * connects the client. verifyRestoredPurchases reports restored in-app purchases to the server and
 * sends every purchase to PurchaseVerifier with a PurchaseVerifyCallback. That callback reads
 * prices from getSkuItem, which builds a lookup map lazily from SkuRepository's cache.
 */
package billing2;

import android.content.Context;
import android.text.TextUtils;

import com.android.billingclient.api.p_2;
import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.api.ApiProvider;
import com.galtavik.happy.module.api.RequestParams;
import com.galtavik.happy.module.billing.model.SkuItem;
import com.galtavik.happy.module.billing.repository.SkuRepository;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.UUID;

import app.account2.SessionManager;
import billing.BillingClient;
import app.codec.JsonCodec;
import dash.emsg.CustomTabsColorBuilder;
import svga.MediaCoder;

public final class BillingManager {
    /**
     * Volatile, so the double-checked locking in getInstance hands other threads a fully
     * constructed object.
     */
    public static volatile BillingManager instance;
    public final BillingClient billingHelper;
    /**
     * Null until the first getSkuItem call with a non-empty id, and set back to null when the
     * cache is missing or empty.
     */
    public HashMap skuItems;

    public BillingManager() {
        CustomTabsColorBuilder listener = new CustomTabsColorBuilder(this, 18);
        MediaCoder encoder = new MediaCoder();
        this.skuItems = null;
        Context context = MiApp.instance;
        this.billingHelper = BillingClient.create(context, context.getString(R.string.billing_public_key));
        this.billingHelper.purchaseListener = listener;
        this.billingHelper.encoder = encoder;
        // Each construction adds another listener, so construction should go through getInstance,
        // which creates the manager once per process.
        SessionManager.getInstance().addMainInfoListener(new BillingMainInfoListener());
    }

    /**
     * Skips null purchases and purchases whose c() list is empty, and treats element 0 of that
     * list as the sku. For type "inapp", a RESTORE payment report with result code 0 is sent
     * first. After that, every purchase that qualifies, of either type, goes to server
     * verification, and its callback may consume it.
     */
    public static void verifyRestoredPurchases(BillingManager manager, HashMap purchases, String type) {
        if (!purchases.isEmpty()) {
            for (p_2 purchase : (Collection<p_2>) purchases.values()) {
                if (purchase != null && !purchase.c().isEmpty()) {
                    if (TextUtils.equals(type, "inapp")) {
                        String skuId = (String) purchase.c().get(0);
                        String orderId = purchase.a();
                        String eventId = UUID.randomUUID().toString();
                        String errorMessage = BillingClient.errorMessage(0);
                        RequestParams params = new RequestParams();
                        params.put("sku", skuId);
                        params.put("channelName", "GOOGLEPAY");
                        params.put("eventId", eventId);
                        params.put("pay_mode", "RESTORE");
                        params.put("orderId", orderId);
                        params.put("result_code", String.valueOf(0));
                        params.put("result_message", errorMessage);
                        com.bumptech.glide.g.j(ApiProvider.updatePaymentReport(params), new JsonCodec(9), new JsonCodec(3));
                    }
                    PurchaseVerifier.verifyPurchase((String) purchase.c().get(0), purchase.b(), type, "", "",
                            new PurchaseVerifyCallback(manager, type, purchase));
                }
            }
        }
    }

    /**
     * Sets billing up at start: the client connects, and the purchases Play still holds are then
     * verified with the server.
     */
    public static void init() {
        getInstance().billingHelper.connect();
    }

    /**
     * The unsynchronized read is the fast path. The second null check inside the lock stops two
     * threads that both saw null from building two managers.
     */
    public static BillingManager getInstance() {
        BillingManager res = instance;

        if (res == null) {
            synchronized (BillingManager.class) {
                if (BillingManager.instance == null) {
                    instance = new BillingManager();
                }

                res = instance;
            }
        }

        return res;
    }

    /**
     * Returns null for an empty id, a missing or empty cache, or an unknown sku. The cache's
     * values are inner maps, and they are merged into one flat map keyed by sku, so a key found in
     * several inner maps keeps the value from the one iterated last.
     */
    public final SkuItem getSkuItem(String skuId) {
        if (TextUtils.isEmpty(skuId)) {
            return null;
        }
        // The map is set before loading; an empty or missing cache clears it again so later
        // calls retry.
        if (this.skuItems == null) {
            this.skuItems = new HashMap();
            new HashSet();
            new HashMap();
            Map cache = SkuRepository.loadCache();

            if (cache == null || cache.isEmpty()) {
                this.skuItems = null;
                return null;
            }
            for (Map items : (Collection<Map>) cache.values()) {
                if (items != null && !items.isEmpty()) {
                    this.skuItems.putAll(items);
                }
            }
        }

        HashMap map = this.skuItems;
        if (map != null && !map.isEmpty()) {
            return (SkuItem) this.skuItems.get(skuId);
        }

        return null;
    }
}
