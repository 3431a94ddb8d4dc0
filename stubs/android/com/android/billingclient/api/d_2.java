// Stand-in for Google Play Billing's BillingFlowParams.ProductDetailsParams (d_2 in this build).
package com.android.billingclient.api;

/**
 * Pairs an n_2 with an offer token. build throws only when no n_2 was set, so a null offer token
 * is accepted here.
 */
public final class d_2 {
    public final n_2 productDetails;
    public final String offerToken;

    d_2(n_2 productDetails, String offerToken) {
        this.productDetails = productDetails;
        this.offerToken = offerToken;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private n_2 productDetails;
        private String offerToken;

        public Builder setProductDetails(n_2 productDetails) {
            this.productDetails = productDetails;
            return this;
        }

        public Builder setOfferToken(String offerToken) {
            this.offerToken = offerToken;
            return this;
        }

        public d_2 build() {
            if (productDetails == null) {
                throw new IllegalArgumentException("ProductDetails is required for constructing ProductDetailsParams.");
            }
            return new d_2(productDetails, offerToken);
        }
    }
}
