/*
 * Adapts a chapter-taking video-started callback into a no-argument action that passes null.
 */
package de.dalreria.babelli.courses.pages.detail

class VideoStartedAction(
    private val onVideoStarted: (chapterId: Int?) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onVideoStarted(null)
    }
}
