/*
 * Callback that passes a chosen resolution string to the view model.
 */
package de.dalreria.babelli.courses.pages.detail

class VideoResolutionSetter(
    private val viewModel: CourseDetailViewModel
) : (String) -> Unit {
    override fun invoke(resolution: String) {
        viewModel.setVideoResolution(resolution)
    }
}
