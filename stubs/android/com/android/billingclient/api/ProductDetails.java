// Stand-in for Play Billing: a billing service; answers unpaid unless test code sets BillingClient.testPurchasesSucceed.
package com.android.billingclient.api;

public final class ProductDetails {

    private final String productId;

    ProductDetails(String productId) {
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }
}
