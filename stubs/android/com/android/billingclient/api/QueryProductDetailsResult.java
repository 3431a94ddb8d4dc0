// Stand-in for Google Play Billing's QueryProductDetailsResult: the details found.
package com.android.billingclient.api;

import java.util.List;

public final class QueryProductDetailsResult {
    public final List<n_2> productDetailsList;

    public QueryProductDetailsResult(List<n_2> productDetailsList) {
        this.productDetailsList = productDetailsList;
    }

    public List<n_2> getProductDetailsList() {
        return productDetailsList;
    }
}
