/*
 * Handles the server's verdict on a restored purchase. On success it refreshes account info and
 * consumes in-app purchases. For a SOURCE_FILE owner it also logs purchase analytics, priced from
 * the cached SkuItem. A subscription owned by SOURCE_CAMERA stops right after the refresh. In
 * every other case a verify event tagged "restore" is tracked, whatever the verdict.
 */
package billing2;

import android.text.TextUtils;

import com.android.billingclient.api.p_2;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.billing.model.SkuItem;
import com.galtavik.happy.module.live.LiveRoomUtils;
import com.galtavik.happy.utility.ResultCallback;

import java.util.HashMap;

import app.account2.SessionManager;
import app.analytics.EventTracker;
import app.common.constants.AppConstants;

public final class PurchaseVerifyCallback implements ResultCallback {
    public final String purchaseType;
    public final p_2 purchase;
    public final BillingManager billingManager;

    public PurchaseVerifyCallback(BillingManager billingManager, String purchaseType, p_2 purchase) {
        this.billingManager = billingManager;
        this.purchaseType = purchaseType;
        this.purchase = purchase;
    }

    @Override
    public final void onResult(Object result) {
        // A null result, which PurchaseVerifier passes when the sku or token is empty, fails
        // isVerified and goes straight to the tracking below.
        VCProto.IABVerifyResponse response = (VCProto.IABVerifyResponse) result;
        if (PurchaseVerifier.isVerified(response)) {
            SessionManager.getInstance().updateAccountInfo(response.accountInfo);
            String str = this.purchaseType;
            if (TextUtils.equals(str, "inapp")) {
                // Only in-app purchases are consumed; subscriptions are left as they are.
                this.billingManager.billingHelper.consumePurchase(this.purchase);
            }
            // This return also skips the verify tracking at the end.
            if (TextUtils.equals(str, "subs") && response.ownerType == AppConstants.SOURCE_CAMERA) {
                return;
            }
            SkuItem skuItem = this.billingManager.getSkuItem((String) this.purchase.c().get(0));
            if (skuItem != null && response.ownerType == AppConstants.SOURCE_FILE) {
                HashMap params = LiveRoomUtils.buildPurchaseParams(this.purchase);
                float logPurchasediscount = skuItem.getLogPurchasediscount();
                // Micros are multiplied by the discount, truncated to whole micros and converted
                // to currency units: 4,990,000 micros at discount 0.8 gives 3,992,000, so the
                // price is 3.992.
                double price = (long) (skuItem.getPriceMicros() * logPurchasediscount) / 1E06;
                String currency = skuItem.getCurrency();
                EventTracker.logFacebookPurchase(price, currency, params);
                params.put("extra_payment", "GOOGLEPAY");
                params.put("origin", "restore");
                EventTracker.sendEvent("event_purchase", params);
            }
        }

        // If anything fails while looking up the sku or building the price, the event is still
        // recorded, just without price and currency.
        try {
            SkuItem skuItem = this.billingManager.getSkuItem((String) this.purchase.c().get(0));
            if (skuItem != null) {
                EventTracker.trackBillingVerify(
                        this.purchase,
                        response,
                        "restore",
                        String.valueOf(skuItem.getPriceMicros() / 1E06),
                        skuItem.getCurrency(),
                        "restore");
            } else {
                EventTracker.trackBillingVerify(this.purchase, response, "restore", null, null, "restore");
            }
        } catch (Exception e) {
            EventTracker.trackBillingVerify(this.purchase, response, "restore", null, null, "restore");
        }
    }
}
