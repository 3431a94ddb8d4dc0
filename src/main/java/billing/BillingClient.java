package billing;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.b_2;
import com.android.billingclient.api.h_2;
import com.android.billingclient.api.n_2;
import com.android.billingclient.api.o_2;
import com.android.billingclient.api.p_2;
import com.android.billingclient.api.r_2;
import com.galtavik.happy.module.billing.model.SkuItem;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import app.account2.SessionManager;
import app.billing.purchase.CacheUpdater;
import app.result.ResultListener;
import billing2.RestorePurchasesListener;

/**
 * The app's Google Play Billing client: it connects to Play, runs requests once connected, checks
 * each purchase's signature with the app's public key, and tells its listeners what happened.
 * listener and shutdownListener (ResultListener) hear the connection being set up or lost;
 * purchaseListener (PurchasesListener) gets the owned purchases found after set-up and those a
 * purchase flow returns, connectionListener only the latter; setupListener (ResultListener) hears
 * of a purchase flow that could not start; skuListener (CacheUpdater) gets product details;
 * encoder (ConsumeListener) the outcome of a consume.
 */
public final class BillingClient implements PurchasesUpdatedListener, BillingClientStateListener, o_2 {
    /** requestType of the results this client hands on. */
    public static final int CONSUME = 1;
    public static final int PURCHASE_FLOW = 2;
    public static final int OWNED_PURCHASES = 3;
    public static final int PRODUCT_DETAILS = 17;

    /** Receives purchases: a flow's (productType null) or the owned ones of one type. */
    public interface PurchasesListener {
        void onPurchases(BillingResult result, HashMap<String, p_2> purchases, String productType);
    }

    /** Receives the outcome of a consume; payload is the purchase token. */
    public interface ConsumeListener {
        void a(BillingResult result);
    }

    public Object client;
    public Object listener;
    public Object shutdownListener;
    public Object connectionListener;
    public Object setupListener;
    public Object skuListener;
    public Object purchaseListener;
    public Object encoder;
    public Object productDetailsListener;
    public final String publicKey;
    public boolean connected;
    public boolean connecting;
    public final ArrayList<Runnable> pendingRequests = new ArrayList<>();

    public BillingClient(String publicKey) {
        this.publicKey = publicKey;
    }

    public static BillingClient create(Context context, String publicKey) {
        BillingClient billingClient = new BillingClient(publicKey);
        billingClient.client = new b_2(context.getApplicationContext(), billingClient);
        billingClient.productDetailsListener = billingClient;
        return billingClient;
    }

    /** The obfuscated account id purchases carry: the signed-in user's jid. */
    public static String getAccountId() {
        return SessionManager.getJid();
    }

    public static String errorMessage(int responseCode) {
        switch (responseCode) {
            case -3: return "SERVICE_TIMEOUT";
            case -2: return "FEATURE_NOT_SUPPORTED";
            case -1: return "SERVICE_DISCONNECTED";
            case 0: return "OK";
            case 1: return "USER_CANCELED";
            case 2: return "SERVICE_UNAVAILABLE";
            case 3: return "BILLING_UNAVAILABLE";
            case 4: return "ITEM_UNAVAILABLE";
            case 5: return "DEVELOPER_ERROR";
            case 6: return "ERROR";
            case 7: return "ITEM_ALREADY_OWNED";
            case 8: return "ITEM_NOT_OWNED";
            case 12: return "NETWORK_ERROR";
            default: return "UNKNOWN(" + responseCode + ")";
        }
    }

    /** A product-details answer that leaves nothing to buy: with no error it is ITEM_UNAVAILABLE. */
    public static BillingResult resultOf(int responseCode, Object response) {
        return new BillingResult(response, responseCode == 0 ? 4 : responseCode, PRODUCT_DETAILS);
    }

    public void connect() {
        if (!connected && !connecting) {
            connecting = true;
            ((b_2) client).startConnection(this);
        }
    }

    /** Connects, or, when connected, tells the listeners again so they reload. */
    public void refresh() {
        if (connected) {
            onBillingSetupFinished(new h_2(0, ""));
        } else {
            connect();
        }
    }

    /** After a sign-in: reconnects or reloads, so purchases are checked for the new account. */
    public void onLoginSuccess() {
        refresh();
    }

    public void endConnection() {
        pendingRequests.clear();
        connected = false;
        connecting = false;
        ((b_2) client).endConnection();
    }

    private void execute(Runnable request) {
        if (connected) {
            request.run();
        } else {
            pendingRequests.add(request);
            connect();
        }
    }

    @Override
    public void onBillingSetupFinished(h_2 billingResult) {
        connecting = false;
        connected = billingResult.a == 0;
        BillingResult result = new BillingResult(billingResult.a);
        notifyState(result);
        if (!connected) {
            pendingRequests.clear();
            return;
        }
        ArrayList<Runnable> requests = new ArrayList<>(pendingRequests);
        pendingRequests.clear();
        for (Runnable request : requests) {
            request.run();
        }
        if (purchaseListener != null) {
            queryOwnedPurchases("inapp");
            queryOwnedPurchases("subs");
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        connected = false;
        connecting = false;
        notifyState(new BillingResult(-1));
    }

    private void notifyState(BillingResult result) {
        if (listener != null) {
            ((ResultListener) listener).onResult(result);
        }
        if (shutdownListener != null) {
            ((ResultListener) shutdownListener).onResult(result);
        }
    }

    private void queryOwnedPurchases(String productType) {
        ((b_2) client).queryPurchasesAsync(productType, purchases -> {
            if (purchaseListener != null) {
                ((PurchasesListener) purchaseListener).onPurchases(new BillingResult(purchases, 0, OWNED_PURCHASES),
                        filterPurchases(purchases), productType);
            }
        });
    }

    public void queryPurchases(String productType, com.android.billingclient.api.q_2 purchasesListener) {
        execute(() -> ((b_2) client).queryPurchasesAsync(productType, purchasesListener));
    }

    @Override
    public void onPurchasesUpdated(h_2 billingResult, List<p_2> purchases) {
        BillingResult result = new BillingResult(purchases, billingResult.a, PURCHASE_FLOW);
        HashMap<String, p_2> valid = billingResult.a == 0 && purchases != null ? filterPurchases(purchases) : new HashMap<>();
        if (connectionListener != null) {
            ((PurchasesListener) connectionListener).onPurchases(result, valid, null);
        }
        if (purchaseListener != null) {
            ((PurchasesListener) purchaseListener).onPurchases(result, valid, null);
        }
    }

    /** Product details for skuListener, keyed by product id. */
    @Override
    public void f(h_2 billingResult, QueryProductDetailsResult result) {
        HashMap<String, n_2> details = new HashMap<>();
        if (result != null && result.getProductDetailsList() != null) {
            for (n_2 product : result.getProductDetailsList()) {
                details.put(product.c, product);
            }
        }
        if (skuListener != null) {
            ((CacheUpdater) skuListener).applyCache(new BillingResult(details, billingResult.a, PRODUCT_DETAILS));
        }
    }

    /**
     * Starts the purchase of a subscription, with the base plan of its product details, which
     * are queried first when the item has none.
     */
    public void subscribe(Context context, SkuItem sku) {
        if (!(context instanceof Activity)) {
            throw new IllegalArgumentException("invalid context to purchase sku.");
        }
        RestorePurchasesListener launcher = new RestorePurchasesListener(this, new ArrayList(), getAccountId(), context);
        n_2 detail = sku.getSkuDetail();
        if (detail != null) {
            launcher.f(new h_2(0, ""), new QueryProductDetailsResult(Collections.singletonList(detail)));
            return;
        }
        r_2 product = new r_2();
        product.b = sku.getProductId();
        product.c = "subs";
        ArrayList productList = new ArrayList<>(1);
        productList.add(product.a());
        ((b_2) client).d(QueryProductDetailsParams.newBuilder().setProductList(productList).build(), launcher);
    }

    public void deliverResult(int responseCode) {
        deliverResult(new BillingResult(responseCode));
    }

    /** A purchase flow that could not start is reported to setupListener. */
    public void deliverResult(BillingResult result) {
        if (!result.isSuccessful() && setupListener != null) {
            ((ResultListener) setupListener).onResult(result);
        }
    }

    public void consumePurchase(p_2 purchase) {
        String token = purchase.getPurchaseToken();
        execute(() -> ((b_2) client).consumeAsync(new ConsumeRequest(token), (billingResult, purchaseToken) -> {
            if (encoder != null) {
                ((ConsumeListener) encoder).a(new BillingResult(purchaseToken, billingResult.a, CONSUME));
            }
        }));
    }

    /**
     * The purchases that are complete (not pending) and signed with the app's key, keyed by their
     * first product id.
     */
    public HashMap<String, p_2> filterPurchases(List purchases) {
        HashMap<String, p_2> valid = new HashMap<>();
        if (purchases == null) {
            return valid;
        }
        for (Object item : purchases) {
            p_2 purchase = (p_2) item;
            if (purchase == null || purchase.c().isEmpty() || purchase.c.optInt("purchaseState", 0) == 4) {
                continue;
            }
            if (isSignatureValid(purchase.originalJson, purchase.signature)) {
                valid.put(purchase.c().get(0), purchase);
            }
        }
        return valid;
    }

    private boolean isSignatureValid(String signedData, String signature) {
        if (TextUtils.isEmpty(publicKey) || TextUtils.isEmpty(signedData) || TextUtils.isEmpty(signature)) {
            return false;
        }
        try {
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)));
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(key);
            verifier.update(signedData.getBytes());
            return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (Exception e) {
            return false;
        }
    }
}
