/*
 * Constructs an InAppPayment for one course, wiring success and cancel callbacks that share one
 * context and view model.
 */
package de.dalreria.babelli.courses.pages.overview

import android.app.Activity
import android.content.Context
import de.dalreria.babelli.core.billing.InAppPayment
import de.dalreria.babelli.data.models.local.views.FullCourse

class StartInAppPayment(private val course: FullCourse, private val activity: Activity, private val context: Context, private val viewModel: CoursesOverviewViewModel) : () -> Unit {
    override fun invoke() {
        // A discounted tier, when present, wins over the regular tier and supplies both the
        // product identifier and the price logged on success.
        val priceTier = course.discountedPriceTier ?: course.priceTier
        InAppPayment(
                activity,
                course.course.id,
                priceTier.identifier ?: "",
                PurchaseSuccess(context, priceTier, viewModel, course),
                PurchaseCancelled(context, viewModel)
        )
    }
}
