/*
 * Zero-argument callback that switches full-screen mode off through the view model.
 */
package de.dalreria.babelli.courses.pages.detail

class DisableFullScreenAction(
    private val viewModel: CourseDetailViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.disableFullScreen()
    }
}
