/*
 * Turns on full screen only when the caller asks for direct playback.
 */
package de.dalreria.babelli.courses.pages.detail

internal fun enableFullScreenIfPlayDirectly(playVideoDirectly: Boolean, viewModel: CourseDetailViewModel) {
    if (playVideoDirectly) {
        viewModel.enableFullScreen()
    }
}
