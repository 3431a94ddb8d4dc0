/*
 * Receives the product-details query result. When at least one product came back, it launches the
 * purchase flow for the first product with its base-plan offer token. The flow params carry the
 * shared purchases list, with the new product params appended, plus the account id when one is
 * set. The launch result goes to BillingClient.deliverResult. If no products came back, what is
 * delivered instead is a result built from the query.
 */
package billing2;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.android.billingclient.api.QueryProductDetailsResult;
import com.android.billingclient.api.b_2;
import com.android.billingclient.api.d_2;
import com.android.billingclient.api.f0_2;
import com.android.billingclient.api.h_2;
import com.android.billingclient.api.m_2;
import com.android.billingclient.api.n_2;
import com.android.billingclient.api.o_2;
import com.google.firebase.messaging.q_2;
import com.galtavik.happy.module.dialog.ProxyHandler;
import com.galtavik.happy.utility.CacheEntry;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

import billing.BillingClient;

public final class RestorePurchasesListener implements o_2 {
    public final BillingClient billingHelper;
    /**
     * The product params built in f are added to this list, so reusing the same list makes entries
     * pile up.
     */
    public final ArrayList purchases;
    public final String accountId;
    public final Context context;

    public RestorePurchasesListener(BillingClient billingHelper, ArrayList purchases, String obfuscatedAccountId, Context context) {
        this.billingHelper = billingHelper;
        this.purchases = purchases;
        this.accountId = obfuscatedAccountId;
        this.context = context;
    }

    @Override
    public final void f(h_2 result, QueryProductDetailsResult response) {
        BillingClient helper = this.billingHelper;
        AbstractCollection productDetailsList = (AbstractCollection) response.getProductDetailsList();
        if (!((List) productDetailsList).isEmpty()) {
            // Only the first product is used; any others in the list are ignored.
            List offers = ((n_2) ((List) productDetailsList).get(0)).i;
            // Use the offer token of the first offer without an offer id (the base plan)
            String offerToken = "";
            // If the offers list is null or every offer has an id, the token stays empty and is
            // still set on the params.
            if (offers != null) {
                for (Object item : offers) {
                    m_2 offer = (m_2) item;
                    if (TextUtils.isEmpty(offer.a)) {
                        offerToken = offer.b;
                        break;
                    }
                }
            }
            d_2.Builder paramsBuilder = d_2.newBuilder();
            paramsBuilder.setProductDetails((n_2) ((List) productDetailsList).get(0));
            paramsBuilder.setOfferToken(offerToken);
            d_2 productParams = paramsBuilder.build();
            ArrayList paramsList = this.purchases;
            paramsList.add(productParams);
            f0_2.Builder flowBuilder = f0_2.a();
            flowBuilder.C(paramsList);
            String obfuscatedAccountId = this.accountId;
            // The account fields are set only when the id is non-empty.
            if (!TextUtils.isEmpty(obfuscatedAccountId)) {
                flowBuilder.b = obfuscatedAccountId;
                flowBuilder.c = "B1";
            }
            f0_2 flowParams = flowBuilder.k();
            // The context is cast to Activity, so this listener must be built with an Activity, or
            // the cast throws.
            helper.deliverResult(((b_2) helper.client).c((Activity) context, flowParams).a);
        } else {
            helper.deliverResult(BillingClient.resultOf(result.a, response));
        }
    }
}
