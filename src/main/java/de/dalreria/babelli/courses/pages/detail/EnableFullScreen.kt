/*
 * Wraps the view model's full-screen switch as a no-argument callback.
 */
package de.dalreria.babelli.courses.pages.detail

internal class EnableFullScreen(private val viewModel: CourseDetailViewModel) : () -> Unit {
    override fun invoke() = viewModel.enableFullScreen()
}
