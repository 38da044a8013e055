/*
 * Passes a chosen resolution string straight to the view model as a callback.
 */
package de.dalreria.babelli.courses.pages.detail

internal class SetVideoResolution(private val viewModel: CourseDetailViewModel) :
    (String) -> Unit {
    override fun invoke(value: String) =
        viewModel.setVideoResolution(value)
}
