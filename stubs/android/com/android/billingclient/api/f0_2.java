// Stand-in for Google Play Billing's BillingFlowParams (f0_2 in this build), with its builder under
// the member names this build calls: C = setProductDetailsParamsList, b = obfuscated account id,
// c = obfuscated profile id, e = subscription update params, k = build.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class f0_2 {
    public final List<d_2> productDetailsParamsList;
    public final String obfuscatedAccountId;
    public final String obfuscatedProfileId;
    public final e_2 subscriptionUpdateParams;

    f0_2(Builder builder) {
        this.productDetailsParamsList = builder.productDetailsParamsList;
        this.obfuscatedAccountId = builder.b;
        this.obfuscatedProfileId = builder.c;
        this.subscriptionUpdateParams = builder.e;
    }

    public static Builder a() {
        return new Builder();
    }

    public static final class Builder {
        private List<d_2> productDetailsParamsList = new ArrayList<>();
        public String b;
        public String c;
        public e_2 e;

        public Builder C(List list) {
            this.productDetailsParamsList = new ArrayList<>(list);
            return this;
        }

        public f0_2 k() {
            if (productDetailsParamsList.isEmpty()) {
                throw new IllegalArgumentException("Details of the products must be provided.");
            }
            return new f0_2(this);
        }
    }
}
