/*
 * Completes a successful in-app purchase by logging a purchase event with the tier price in euros
 * and the wrapped course's id, then marking the billing callback's course id as purchased in the
 * view model.
 */
package de.dalreria.babelli.courses.pages.overview

import android.content.Context
import android.os.Bundle
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import de.dalreria.babelli.data.models.local.entities.course.CoursePriceTierEntity
import de.dalreria.babelli.data.models.local.views.FullCourse
import java.math.BigDecimal
import java.util.Currency

class PurchaseSuccess(private val context: Context, private val activePriceTier: CoursePriceTierEntity, private val viewModel: CoursesOverviewViewModel, private val course: FullCourse) : (Int, String) -> Unit {
    override fun invoke(courseId: Int, purchaseToken: String) {
        val logger: AppEventsLogger = AppEventsLogger.newLogger(context)
        // Building the BigDecimal from the printed string keeps the decimal digits as shown, e.g.
        // 9.99 stays 9.99.
        val price = BigDecimal(activePriceTier.price.toString())
        val currency: Currency = Currency.getInstance("EUR")
        val params: Bundle = Bundle()
        params.putInt(AppEventsConstants.EVENT_PARAM_CONTENT_ID, course.course.id)
        logger.logPurchase(price, currency, params)
        viewModel.setCoursePurchased(courseId)
    }
}
