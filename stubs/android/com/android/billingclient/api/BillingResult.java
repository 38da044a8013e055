// Stand-in for Play Billing: a billing service; answers unpaid unless test code sets BillingClient.testPurchasesSucceed.
package com.android.billingclient.api;

public final class BillingResult {

    private final int responseCode;

    BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
