/*
 * Handles an unfinished in-app purchase by logging an app event on every call, then checking the
 * billing response code.
 */
package de.dalreria.babelli.courses.pages.overview

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.facebook.appevents.AppEventsLogger

class PurchaseCancelled(private val context: Context, private val viewModel: CoursesOverviewViewModel) : (Int) -> Unit {
    override fun invoke(cancellationReason: Int) {
        val logger: AppEventsLogger = AppEventsLogger.newLogger(context)
        logger.logEvent("purchase cancelled")
        // Only codes other than USER_CANCELED tell the view model that the purchase failed.
        if (cancellationReason != BillingClient.BillingResponseCode.USER_CANCELED) {
            viewModel.onInAppPurchaseFailed()
        }
    }
}
