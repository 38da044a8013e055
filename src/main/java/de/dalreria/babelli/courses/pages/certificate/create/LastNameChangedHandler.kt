/*
 * Forwards each edit of the last-name field unchanged to the view model's onLastNameChanged.
 */
package de.dalreria.babelli.courses.pages.certificate.create

class LastNameChangedHandler(
    private val viewModel: CreateCourseCertificateViewModel,
) : (String) -> Unit {
    override fun invoke(s: String) {
        viewModel.onLastNameChanged(s)
    }
}
