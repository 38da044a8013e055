/*
 * Callback that clears the view model's payment validation error when invoked.
 */
package de.dalreria.babelli.courses.pages.overview

class ResetPaymentValidationError(private val viewModel: CoursesOverviewViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.resetPaymentValidationError()
    }
}
