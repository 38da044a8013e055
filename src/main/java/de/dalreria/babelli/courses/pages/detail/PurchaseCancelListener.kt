/*
 * Payment failure callback that logs a purchase cancelled event for every status and reports
 * failure to the view model unless the status is 1.
 */
package de.dalreria.babelli.courses.pages.detail

import android.content.Context
import com.facebook.appevents.AppEventsLogger

class PurchaseCancelListener(
    private val context: Context,
    private val viewModel: CourseDetailViewModel
) : (Int) -> Unit {
    override fun invoke(status: Int) {
        AppEventsLogger.newLogger(context).logEvent("purchase cancelled")
        if (status != 1) {
            viewModel.onInAppPurchaseFailed()
        }
    }
}
