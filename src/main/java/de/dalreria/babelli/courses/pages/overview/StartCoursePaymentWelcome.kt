/*
 * Opens the welcome activity for course payment, reading the payment validation error when invoked
 * rather than when built; only a NotLoggedIn error supplies a course id, and any other error or
 * null passes null.
 */
package de.dalreria.babelli.courses.pages.overview

import android.app.Activity
import androidx.compose.runtime.State
import de.dalreria.babelli.courses.data.CoursePaymentValidationError
import de.dalreria.babelli.welcome.ActivityWelcome

class StartCoursePaymentWelcome(private val activity: Activity, private val paymentValidationError: State<CoursePaymentValidationError?>) : () -> Unit {
    override fun invoke() {
        val errorSnapshot = paymentValidationError.value
        ActivityWelcome.startForCoursePayment(activity, (errorSnapshot as? CoursePaymentValidationError.NotLoggedIn)?.courseId)
    }
}
