/*
 * Runs one in-app purchase of a single store product and reports the outcome through two
 * callbacks. Creating the object connects the billing client. Once setup finishes, pay looks up
 * the product's details and opens the purchase screen on the given activity. The store's answer
 * arrives in onPurchasesUpdated, which consumes a completed purchase before calling onSuccess with
 * the entity id and product id, or calls onFailure with a billing response code. The connection is
 * ended after that first answer, so each purchase needs a new instance.
 */
package de.dalreria.babelli.core.billing

import android.app.Activity
import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.google.common.collect.ImmutableList

/**
 * Upper bound for retryCount in retryConnection: the counter starts at 1, so two caught failures
 * (1 to 2, then 2 to 3) end the loop.
 */
private const val MAX_CONNECTION_RETRIES = 3

/**
 * Implementation of a payment flow using in-App payment to make purchases.
 *
 *  @property [entityId] id of the entity that is bought
 *  @property [productId] the product id in the play store
 *  @property [onSuccess] the callback after a successful purchase
 *  @property [onFailure] the callback after a failed purchase
 *
 */
class InAppPayment(
    private val activity: Activity,
    private val entityId: Int,
    private val productId: String,
    private val onSuccess: (Int, String) -> Unit,
    private val onFailure: (Int) -> Unit,
) : PurchasesUpdatedListener {

    /**
     * This object is registered as the purchase listener, so every purchase result for this client
     * reaches onPurchasesUpdated. Because pending purchases are enabled, such a purchase comes
     * back in a non-PURCHASED state and is only logged there.
     */
    private val client = BillingClient.newBuilder(activity)
        .setListener(this)
        .enablePendingPurchases()
        .build()

    /**
     * The connection starts as soon as the object exists. pay runs from the setup callback because
     * product queries need a connected client. If the service connection is lost, control passes
     * to retryConnection.
     */
    init {
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                pay()
            }

            override fun onBillingServiceDisconnected() {
                retryConnection()
            }
        })
    }

    /**
     * Asks for productId as a one-time (INAPP) product and, in the asynchronous answer, launches
     * the purchase screen for the first entry. The query's BillingResult is not read, so an empty
     * details list is what stops the flow; in that case neither callback fires.
     */
    private fun pay() {
        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder()
                .setProductList(
                    ImmutableList.of(
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(productId)
                            .setProductType(BillingClient.ProductType.INAPP)
                            .build()
                    )
                )
                .build()

        client.queryProductDetailsAsync(
            queryProductDetailsParams
        ) { _: BillingResult, productDetailsList: List<ProductDetails?> ->
            productDetailsList.firstOrNull()?.let { productDetails ->
                val productDetailsParamsList =
                    listOf(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productDetails)
                            .build()
                    )

                val billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .build()

                // The outcome is not returned here; it is delivered to onPurchasesUpdated through
                // the listener set on the client.
                client.launchBillingFlow(activity, billingFlowParams)
            }
        }
    }

    /**
     * Reconnects in a do-while loop that repeats while retryCount is below MAX_CONNECTION_RETRIES
     * and no connection has been reported. A setup answer of OK sets the flag and starts pay. Each
     * exception caught around startConnection raises the count by one.
     */
    private fun retryConnection() {
        var retryCount = 1
        var isConnectionEstablished = false

        do {
            try {
                client.startConnection(object : BillingClientStateListener {
                    override fun onBillingSetupFinished(result: BillingResult) {
                        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                            isConnectionEstablished = true
                            pay()
                        }
                    }

                    override fun onBillingServiceDisconnected() {
                        throw Exception()
                    }
                })
            } catch (e: Exception) {
                retryCount++
            }
        } while (retryCount < MAX_CONNECTION_RETRIES && !isConnectionEstablished)
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            // Takes the first purchase whose product list contains productId. A null or empty list
            // gives null and leads to the product-not-found log.
            val purchase = purchases?.firstOrNull { purchase -> purchase.products.contains(productId) }
            if (purchase != null && purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                // onSuccess fires only after the consume answer is OK. Any other consume code is
                // passed to onFailure instead.
                client.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()) { consumeResult, _ ->
                    if (consumeResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        onSuccess(entityId, productId)
                    } else {
                        onFailure(consumeResult.responseCode)
                    }
                }
            } else if (purchase != null) {
                // The purchase was found but is not PURCHASED, for example still PENDING. It is
                // only logged, and neither callback is called.
                Log.i("BabelliApp", "Purchase not completed!")
            } else {
                Log.i("BabelliApp", "Product not found!")
            }
        } else {
            // Every non-OK response, a user cancel included, goes to onFailure with its code.
            onFailure(result.responseCode)
        }

        // Runs on every branch, right after consumeAsync is started and without waiting for its
        // answer, so this instance handles one purchase update.
        client.endConnection()
    }

}
