// Stand-in for Play Billing: a billing service; answers unpaid unless test code sets BillingClient.testPurchasesSucceed.
package com.android.billingclient.api;

import androidx.annotation.Nullable;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> purchases);
}
