/*
 * Handles the server's verification reply for one purchase in a batch. On a verified reply it
 * updates account info and consumes in-app purchases. When the SKU is cached and the owner type
 * matches, it also logs revenue and a purchase event with price and extras. Handlers in one batch
 * share a one-element counter; only the reply that brings it to zero calls the owner's result
 * callback and, if verified, the follow-up call with the SKU id. Every reply is tracked and ends
 * with owner.finishVerification.
 */
package app.billing.purchase;

import android.text.TextUtils;

import com.android.billingclient.api.p_2;
import com.google.firebase.messaging.q_2;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.billing.model.SkuItem;
import com.galtavik.happy.random.MultiTaskAdapter;
import com.galtavik.happy.utility.ResultCallback;
import app.account2.SessionManager;
import app.analytics.EventTracker;
import app.billing.SkuType;
import app.common.constants.AppConstants;
import billing2.PurchaseVerifier;

import java.util.HashMap;
import java.util.Locale;

public final class PurchaseResultHandler implements ResultCallback {
    public final GooglePayChannel owner;
    public final VCProto.IabSku sku;
    public final p_2 request;
    public final boolean trackRevenue;
    /**
     * Caller-supplied map that onResult fills with purchase fields before sending the event.
     */
    public final HashMap params;
    /**
     * One-element array so every handler of the batch decrements the same count.
     */
    public final int[] pendingCount;
    public final boolean fromRestore;

    public PurchaseResultHandler(GooglePayChannel purchaseChannel, VCProto.IabSku skuItem, p_2 purchase, boolean trackRevenue, HashMap params, int[] pendingCount, boolean restore) {
        owner = purchaseChannel;
        sku = skuItem;
        request = purchase;
        this.trackRevenue = trackRevenue;
        this.params = params;
        this.pendingCount = pendingCount;
        fromRestore = restore;
    }

    @Override
    public final void onResult(Object obj) {
        VCProto.IABVerifyResponse response = (VCProto.IABVerifyResponse) obj;
        boolean verified = PurchaseVerifier.isVerified(response);
        double price = 0.0d;
        String currencyCode = null;
        if (verified) {
            SessionManager.getInstance().updateAccountInfo(response.accountInfo);
            SessionManager.getInstance().fetchMainInfo(null);
            // Only items whose type string equals the INAPP name are consumed; subscriptions are
            // left as they are.
            if (TextUtils.equals(sku.type, SkuType.INAPP.toString())) {
                owner.billingClient.consumePurchase(request);
            }
            SkuItem cachedSkuItem = (SkuItem) owner.billingRepository.getCachedSkus().get(sku.sku);
            if (cachedSkuItem != null && response.ownerType == AppConstants.SOURCE_FILE) {
                if (trackRevenue) {
                    cachedSkuItem.getPriceMicros();
                    String currency = cachedSkuItem.getCurrency();
                    // Revenue is price micros times the discount factor, cast to long, then
                    // divided by 1E06. For example, 4990000 micros at 0.7 gives 3493000 and then
                    // 3.493.
                    EventTracker.logFacebookPurchase((long) (((float) cachedSkuItem.getPriceMicros()) * cachedSkuItem.getLogPurchasediscount()) / 1E06, currency, params);
                }
                // For example, 4990000 micros gives 4.99. Price stays 0.0 and currency null when
                // the reply is unverified or the SKU is not cached, and those values still reach
                // the tracking call below.
                price = ((double) cachedSkuItem.getPriceMicros()) / 1E06;
                currencyCode = cachedSkuItem.getCurrency();
                params.put("extra_payment", "GOOGLE");
                params.put("sku", request.c().get(0));
                params.put("extra_price_micros", String.valueOf(price));
                params.put("extra_currency", currencyCode);
                params.put("origin", owner.extras.getString("origin"));
                params.put("targetJid", owner.extras.getString("targetJid"));
                params.put("story_id", owner.extras.getString("story_id"));
                params.put("step", owner.extras.getString("step"));
                EventTracker.sendEvent("event_purchase", params);
            }
        }
        int[] counter = pendingCount;
        // Decremented on every reply, verified or not, so a failed reply still counts toward
        // completing the batch.
        counter[0] = counter[0] - 1;
        if (counter[0] == 0) {
            if (owner.resultCallback != null) {
                // Locale.US keeps upper-casing independent of the device locale. valueOf throws if
                // the upper-cased type matches no SkuType name.
                owner.resultCallback.onVerified(response, fromRestore, SkuType.valueOf(sku.type.toUpperCase(Locale.US)), request);
            }
            if (verified) {
                owner.getSource();
                String skuId = sku.sku;
                // The follow-up call with the SKU id is skipped in review mode.
                if (!SessionManager.isForReview()) {
                    q_2.s().m(skuId, new MultiTaskAdapter(owner, 29));
                }
            }
        }
        // Runs for every reply, not just the last one in the batch.
        EventTracker.trackBillingVerify(request, response, owner.getSource(), String.valueOf(price), currencyCode, owner.extras.getString("origin"));
        owner.finishVerification();
    }
}
