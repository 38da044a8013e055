/*
 * Payment success callback that logs a purchase in EUR at the price tier's price, with the course
 * id as content id, and then marks the course purchased in the view model. It ignores status and
 * message. The price goes through toString, so 9.99 reaches BigDecimal as exactly 9.99.
 */
package de.dalreria.babelli.courses.pages.detail

import android.content.Context
import android.os.Bundle
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import de.dalreria.babelli.data.models.local.entities.course.CoursePriceTierEntity
import de.dalreria.babelli.data.models.local.views.FullCourse
import java.math.BigDecimal
import java.util.Currency

class PurchaseSuccessListener(
    private val context: Context,
    private val activePriceTier: CoursePriceTierEntity,
    private val viewModel: CourseDetailViewModel,
    private val course: FullCourse
) : (Int, String) -> Unit {
    override fun invoke(status: Int, message: String) {
        AppEventsLogger.newLogger(context).logPurchase(
            BigDecimal(activePriceTier.price.toString()),
            Currency.getInstance("EUR"),
            Bundle().apply {
                putInt(AppEventsConstants.EVENT_PARAM_CONTENT_ID, course.course.id)
            }
        )
        viewModel.setCoursePurchased()
    }
}
