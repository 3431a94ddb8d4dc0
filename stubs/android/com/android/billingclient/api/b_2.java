// Stand-in for Google Play Billing's client (BillingClientImpl, b_2 in this build). It answers as
// an account that has paid nothing: it connects, lists each queried product (no price), finds no
// purchase and no owned subscription, and every launched purchase flow ends USER_CANCELED. Only a test may change
// that, through the static hooks below, which the app never touches. Callbacks arrive on the main
// thread, as Play sends them. Members keep the names this build calls: y = connected, q() = isReady,
// c() = launchBillingFlow, d() = queryProductDetailsAsync.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import billing.ConsumeRequest;

public final class b_2 {
    /** Test hook: purchases the next launched flow returns instead of USER_CANCELED. */
    public static final List<p_2> testPurchases = new ArrayList<>();
    /** Test hook: purchases the account owns, which queryPurchasesAsync lists. */
    public static final List<p_2> testOwnedPurchases = new ArrayList<>();
    /** Test hook: how many times the app asked for its owned purchases (queryPurchasesAsync). */
    public static int testOwnedQueries;

    public boolean y;
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public b_2(Context context, PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public boolean q() {
        return y;
    }

    public void startConnection(BillingClientStateListener listener) {
        y = true;
        mainHandler.post(() -> listener.onBillingSetupFinished(new h_2(0, "")));
    }

    public void endConnection() {
        y = false;
    }

    private h_2 disconnected() {
        return new h_2(-1, "Service not connected");
    }

    public h_2 c(Activity activity, f0_2 params) {
        if (!y) {
            return disconnected();
        }
        final ArrayList<p_2> bought = new ArrayList<>(testPurchases);
        testPurchases.clear();
        mainHandler.post(() -> {
            if (purchasesUpdatedListener == null) {
                return;
            }
            if (bought.isEmpty()) {
                purchasesUpdatedListener.onPurchasesUpdated(new h_2(1, "User canceled"), null);
            } else {
                purchasesUpdatedListener.onPurchasesUpdated(new h_2(0, ""), bought);
            }
        });
        return new h_2(0, "");
    }

    /** Lists every queried product as in Play's catalog: its id as title, no price, a base plan for subs. */
    public void d(QueryProductDetailsParams params, o_2 listener) {
        final h_2 result = y ? new h_2(0, "") : disconnected();
        final ArrayList<n_2> details = new ArrayList<>();
        for (s_2 product : y ? params.products : Collections.<s_2>emptyList()) {
            n_2 detail = new n_2();
            detail.c = product.a;
            detail.d = product.b;
            detail.e = product.a;
            if ("subs".equals(product.b)) {
                m_2 basePlan = new m_2();
                basePlan.a = "";
                basePlan.b = "offer-" + product.a;
                detail.i = Collections.singletonList(basePlan);
            } else {
                detail.oneTimeOffer = new n_2.OneTimePurchaseOfferDetails();
            }
            details.add(detail);
        }
        mainHandler.post(() -> listener.f(result, new QueryProductDetailsResult(details)));
    }

    public void queryPurchasesAsync(String productType, q_2 listener) {
        final ArrayList<p_2> owned = new ArrayList<>();
        testOwnedQueries++;
        if (y) {
            for (p_2 purchase : testOwnedPurchases) {
                if (productType.equals(purchase.c.optString("productType", "inapp"))) {
                    owned.add(purchase);
                }
            }
        }
        mainHandler.post(() -> listener.r(owned));
    }

    public void consumeAsync(ConsumeRequest params, ConsumeResponseListener listener) {
        final h_2 result = y ? new h_2(0, "") : disconnected();
        if (y) {
            for (int i = testOwnedPurchases.size() - 1; i >= 0; i--) {
                if (testOwnedPurchases.get(i).getPurchaseToken().equals(params.purchaseToken)) {
                    testOwnedPurchases.remove(i);
                }
            }
        }
        mainHandler.post(() -> listener.onConsumeResponse(result, params.purchaseToken));
    }

    /** The library's internal event log; the stand-in logs nothing. */
    public void B(int kind, h_2 result, Object reason) {
    }
}
