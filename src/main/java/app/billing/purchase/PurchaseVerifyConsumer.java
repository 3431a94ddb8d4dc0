/*
 * Consumer on a purchase verification stream. Kind 0 handles a verify response; any other kind
 * treats the argument as a Throwable and reports a failure. For kind 0, a status other than 1 or a
 * dead activity fails the purchase, and the gallery owner type starts a plain subscribe. Any other
 * owner type launches a subscription replacement with the active subscription's purchase value as
 * the old token. It uses the SKU's stored n_2 detail when present; otherwise it first queries the
 * product as "subs" and hands the remaining work to a q_2 callback.
 */
package app.billing.purchase;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.d_2;
import com.android.billingclient.api.f0_2;
import com.android.billingclient.api.m_2;
import com.android.billingclient.api.n_2;
import com.android.billingclient.api.r_2;
import com.google.firebase.messaging.q_2;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.billing.model.SkuItem;
import com.galtavik.happy.module.live.LiveRoomUtils;
import com.galtavik.happy.utility.CacheEntry;
import app.analytics.EventRouter;
import billing.BillingClient;
import app.common.constants.AppConstants;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public final class PurchaseVerifyConsumer implements Consumer {
    /**
     * Selects the branch in accept; 0 expects a verify response, anything else a Throwable.
     */
    public final int kind;
    public final GooglePayChannel owner;
    public final SkuItem sku;

    public PurchaseVerifyConsumer(GooglePayChannel channel, SkuItem skuItem, int kind) {
        this.kind = kind;
        owner = channel;
        sku = skuItem;
    }

    @Override
    public final void accept(Object arg) {
        switch (this.kind) {
            case 0:
                VCProto.IABVerifyResponse resp = (VCProto.IABVerifyResponse) arg;
                GooglePayChannel googlePayChannel = this.owner;
                SkuItem sku = this.sku;
                // Either condition reports failure and stops, so no purchase flow starts.
                if (resp.status != 1
                        || !LiveRoomUtils.isActivityAlive((Activity) googlePayChannel.context)) {
                    googlePayChannel.onPurchaseFailed(sku, "IabVerify invalid response", null);
                    return;
                } else if (resp.ownerType == AppConstants.SOURCE_GALLERY) {
                    googlePayChannel.billingClient.subscribe(googlePayChannel.context, sku);
                    return;
                } else {
                    final ArrayList<String> oldSkus = new ArrayList<>();
                    oldSkus.add(googlePayChannel.activeSubscription.getProductId());
                    BillingClient billingClient = googlePayChannel.billingClient;
                    // b() of the active subscription's purchase serves as the old purchase token
                    // for the replacement.
                    String vOldSku = googlePayChannel.activeSubscription.getPurchase().b();
                    String vOldSkuId = null;
                    final String upgradePurchaseToken = vOldSku;
                    final String originalExternalTransactionId = vOldSkuId;
                    final Context context = googlePayChannel.context;

                    if (context instanceof Activity) {
                        // A missing client or SKU returns with no failure callback, so the caller
                        // hears nothing.
                        if (billingClient.client != null && sku != null) {
                            final n_2 skuDetail = sku.getSkuDetail();
                            final ArrayList toSendSkuDetails = new ArrayList<>(1);
                            String offerToken = "";
                            if (skuDetail != null) {
                                if (skuDetail.i != null) {
                                    // the base plan is the offer without an offer id
                                    for (Object item : skuDetail.i) {
                                        m_2 offer = (m_2) item;
                                        // The first offer with an empty id wins. If none matches,
                                        // offerToken stays "" and that empty token is sent.
                                        if (TextUtils.isEmpty(offer.a)) {
                                            offerToken = offer.b;
                                            break;
                                        }
                                    }
                                }
                                // Pairs the product detail with the chosen offer token as the
                                // single entry of the flow's product list.
                                d_2.Builder productParams = d_2.newBuilder();
                                productParams.setProductDetails(skuDetail);
                                productParams.setOfferToken(offerToken);

                                toSendSkuDetails.add(productParams.build());
                                String oldSku = upgradePurchaseToken;
                                // The external id is null here, so the first throw cannot fire.
                                // The second throws exactly when the old token is empty, so a
                                // replacement always needs a non-empty token.
                                final boolean oldSkuPurchaseTokenProvided = (TextUtils.isEmpty(oldSku) && TextUtils.isEmpty(vOldSkuId)) ? false : true;
                                final boolean oldSkuPurchaseIdProvided = !TextUtils.isEmpty(originalExternalTransactionId);
                                if (oldSkuPurchaseTokenProvided && oldSkuPurchaseIdProvided) {
                                    throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                                } else if (!oldSkuPurchaseTokenProvided && !oldSkuPurchaseIdProvided) {
                                    throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
                                } else {
                                    // The old token is copied into update params, which are
                                    // attached to the flow builder's e field before k() builds the
                                    // launch params.
                                    com.android.billingclient.api.f_2 updateParamsBuilder =
                                            new com.android.billingclient.api.f_2();
                                    updateParamsBuilder.a = oldSku;
                                    f0_2.Builder flowParamsBuilder = f0_2.a();
                                    flowParamsBuilder.C(toSendSkuDetails);
                                    com.android.billingclient.api.e_2 updateParams =
                                            new com.android.billingclient.api.e_2();
                                    updateParams.b = updateParamsBuilder.a;
                                    flowParamsBuilder.e = updateParams;
                                    f0_2 build2 = flowParamsBuilder.k();

                                    // Field a of the launch call's return value is passed to
                                    // deliverResult.
                                    billingClient.deliverResult(((com.android.billingclient.api.b_2) billingClient.client)
                                            .c((Activity) context, build2).a);
                                }
                            } else {
                                // Without stored detail, a query is built for this product id with
                                // type "subs". The still-empty details list, the old token and the
                                // context go to the q_2 callback.
                                final ArrayList toSendSku = new ArrayList<>(1);
                                r_2 productBuilder = new r_2();
                                productBuilder.b = sku.getProductId();
                                productBuilder.c = "subs";
                                toSendSku.add(productBuilder.a());

                                QueryProductDetailsParams.Builder me = QueryProductDetailsParams.newBuilder();
                                me.setProductList(toSendSku);
                                ((com.android.billingclient.api.b_2) billingClient.client).d(me.build(),
                                        new q_2(billingClient, toSendSkuDetails, upgradePurchaseToken, context));
                            }
                            return;
                        } else {
                            return;
                        }
                    } else {
                        // A replacement needs an Activity context; any other context throws.
                        throw new IllegalArgumentException("invalid context to upgrade sku.");
                    }
                }
            default:
                // Every kind other than 0 reaches this branch, and the cast fails if the argument
                // is not a Throwable.
                Throwable th = (Throwable) arg;
                GooglePayChannel googlePayChannel2 = this.owner;
                googlePayChannel2.onPurchaseFailed(this.sku, "IabVerify error", th.toString());
                return;
        }
    }
}
