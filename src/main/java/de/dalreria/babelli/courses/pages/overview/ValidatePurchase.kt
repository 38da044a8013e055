/*
 * Buy-click handler that asks the view model to validate a purchase and hands it a
 * StartInAppPayment callback; with a null activity nothing happens, since that callback requires
 * one.
 */
package de.dalreria.babelli.courses.pages.overview

import android.app.Activity
import android.content.Context
import de.dalreria.babelli.data.models.local.views.FullCourse

class ValidatePurchase(private val activity: Activity?, private val viewModel: CoursesOverviewViewModel, private val course: FullCourse, private val context: Context) : () -> Unit {
    override fun invoke() {
        if (activity != null) {
            viewModel.validatePurchase(course, StartInAppPayment(course, activity, context, viewModel))
        }
    }
}
