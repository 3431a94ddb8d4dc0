package com.google.firebase.messaging;

import android.app.Activity;
import android.content.Context;
import android.os.CancellationSignal;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.credentials.CredentialManager;
import androidx.credentials.GetCredentialRequest;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.QueryProductDetailsResult;
import com.android.billingclient.api.b_2;
import com.android.billingclient.api.d_2;
import com.android.billingclient.api.e_2;
import com.android.billingclient.api.f0_2;
import com.android.billingclient.api.h_2;
import com.android.billingclient.api.m_2;
import com.android.billingclient.api.n_2;
import com.android.billingclient.api.o_2;
import com.galtavik.happy.module.api.ApiProvider;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.dialog.ProxyHandler;
import com.galtavik.happy.module.login.MiLoginActivity;
import com.galtavik.happy.random.MultiTaskAdapter;
import com.google.android.libraries.identity.googleid.GetGoogleIdOption;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;

import java.util.ArrayList;
import java.util.List;

import account.dialog.MigrateRequest;
import billing.BillingClient;

/**
 * The project's own helper object (parked here by the shrinker), in several roles:
 * new q_2(kind, false) holds up to four values in b..e (kind 19: PaymentManager's listener b,
 * context c, fragment manager d and purchase extras e; kind 25: a list's selection);
 * s() is the recharge-prize state: c the reward percent offered on coin packs, d how many lucky
 * draws are open, which m() (after a purchase) and w() ask the server for;
 * new q_2(activity, activity) signs in with Google (D()), d the login activity, e the request's
 * cancel signal;
 * new q_2(client, params, oldToken, context) launches a subscription upgrade once the new
 * subscription's details arrive.
 */
public final class q_2 implements o_2 {
    public static q_2 instance;

    public final int kind;
    public Object b;
    public Object c;
    public Object d;
    public Object e;

    public q_2(int kind, boolean unused) {
        this.kind = kind;
    }

    public q_2(MiLoginActivity context, MiLoginActivity callback) {
        this.kind = 1;
        this.c = context;
        this.d = callback;
    }

    public q_2(BillingClient client, ArrayList productParams, String oldPurchaseToken, Context context) {
        this.kind = 2;
        this.b = client;
        this.c = productParams;
        this.d = oldPurchaseToken;
        this.e = context;
    }

    public static synchronized q_2 s() {
        if (instance == null) {
            q_2 state = new q_2(0, false);
            state.c = new MutableLiveData<Integer>();
            state.d = new MutableLiveData<Integer>();
            instance = state;
        }
        return instance;
    }

    /** After a verified purchase: asks whether it opened a lucky draw; callback hears yes or no. */
    public void m(String sku, MultiTaskAdapter callback) {
        com.bumptech.glide.g.j(ApiProvider.requestDrawPrize(), response -> {
            boolean open = response != null && ((VCProto.RechargePrizeResponse) response).status == 1;
            ((MutableLiveData<Integer>) d).setValue(open ? 1 : 0);
            callback.a(open);
        }, error -> callback.a(false));
    }

    /** Asks the server again how many lucky draws are open. */
    public void w(Object unusedSource, boolean unusedFlag, Object unusedResult) {
        com.bumptech.glide.g.j(ApiProvider.requestDrawPrize(), response -> ((MutableLiveData<Integer>) d)
                .setValue(response != null && ((VCProto.RechargePrizeResponse) response).status == 1 ? 1 : 0),
                error -> ((MutableLiveData<Integer>) d).setValue(0));
    }

    /** Google sign-in: Credential Manager's answer reaches ProxyHandler.onLoginResult / onLoginFailure. */
    public void D() {
        CancellationSignal signal = new CancellationSignal();
        e = signal;
        GetGoogleIdOption option = new GetGoogleIdOption.Builder().setFilterByAuthorizedAccounts(false).build();
        GetCredentialRequest request = new GetCredentialRequest.Builder().addCredentialOption(option).build();
        CredentialManager.create((Context) c).getCredentialAsync((Context) c, request, signal, ContextCompat.getMainExecutor((Context) c),
                new ProxyHandler(signal, this, 22));
    }

    /** The Google account's ID token signs in through the login activity. */
    public void y(GoogleIdTokenCredential account) {
        ((MiLoginActivity) d).onMigrateRequest(new MigrateRequest("google", account.getId(), account.getIdToken(), null));
    }

    /** The new subscription's details: its base plan replaces the old purchase. */
    @Override
    public void f(h_2 billingResult, QueryProductDetailsResult result) {
        BillingClient client = (BillingClient) b;
        List<n_2> details = result == null ? null : result.getProductDetailsList();
        if (details == null || details.isEmpty()) {
            client.deliverResult(BillingClient.resultOf(billingResult.a, result));
            return;
        }
        n_2 product = details.get(0);
        String offerToken = "";
        if (product.i != null) {
            for (m_2 offer : product.i) {
                if (TextUtils.isEmpty(offer.a)) {
                    offerToken = offer.b;
                    break;
                }
            }
        }
        ArrayList productParams = (ArrayList) c;
        productParams.add(d_2.newBuilder().setProductDetails(product).setOfferToken(offerToken).build());
        f0_2.Builder flowParams = f0_2.a();
        flowParams.C(productParams);
        e_2 update = new e_2();
        update.b = (String) d;
        flowParams.e = update;
        client.deliverResult(((b_2) client.client).c((Activity) e, flowParams.k()).a);
    }
}
