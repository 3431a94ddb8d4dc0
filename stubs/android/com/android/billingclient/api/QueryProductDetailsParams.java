// Stand-in for Google Play Billing's QueryProductDetailsParams: the products to look up, all of
// one type.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * setProductList rejects a null or empty list, or items whose s_2.b values differ, and keeps a
 * copy of the list. build throws if no list was ever set.
 */
public final class QueryProductDetailsParams {
    public final List<s_2> products;

    QueryProductDetailsParams(List<s_2> products) {
        this.products = products;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private List<s_2> products;

        public Builder setProductList(List productList) {
            if (productList == null || productList.isEmpty()) {
                throw new IllegalArgumentException("Product list cannot be empty.");
            }
            HashSet<String> types = new HashSet<>();
            for (Object product : productList) {
                types.add(((s_2) product).b);
            }
            if (types.size() > 1) {
                throw new IllegalArgumentException("All products should be of the same product type.");
            }
            this.products = new ArrayList<>(productList);
            return this;
        }

        public QueryProductDetailsParams build() {
            if (products == null) {
                throw new IllegalArgumentException("Product list must be set.");
            }
            return new QueryProductDetailsParams(products);
        }
    }
}
