/*
 * Starts a course video on the shared ExoPlayer: either a requested video from its beginning, or
 * the course's saved video at its saved position. It notifies the view model first, then moves the
 * playlist to the target item, seeks and plays.
 */
package de.dalreria.babelli.courses.pages.detail

import androidx.compose.runtime.State

import com.google.android.exoplayer2.ExoPlayer

import de.dalreria.babelli.data.models.local.views.FullCourse

internal class StartVideo(
    private val course: FullCourse,
    private val viewModel: CourseDetailViewModel,
    private val exoPlayer: ExoPlayer,
    private val videoResolutionDelegate: State<String>
) : (Int?) -> Unit {
    override fun invoke(requestedVideoId: Int?) {
        val videoId = requestedVideoId ?: course.course.playbackVideoId
        // A null request means resume, so both the video id and the offset in seconds come from
        // the stored course playback.
        val playbackVideoPosition = if (requestedVideoId == null)
            course.course.playbackVideoPosition // resume if just navigated back to screen
        else
            0 // on click to play new video
        viewModel.onVideoStarted()
        videoId?.let {
            val itemIndex =
                course.getVideos(videoResolutionDelegate.value).indexOfFirst { video -> video.id == videoId }
            // Steps item by item to the target, leaving absent or current ids alone.
            if (itemIndex != -1 && itemIndex != exoPlayer.currentMediaItemIndex) {
                // For example, going from current item 1 to target 4 takes three
                // seekToNextMediaItem calls.
                if (itemIndex < exoPlayer.currentMediaItemIndex) {
                    while (exoPlayer.currentMediaItemIndex != itemIndex)
                        exoPlayer.seekToPreviousMediaItem()
                } else {
                    while (exoPlayer.currentMediaItemIndex != itemIndex)
                        exoPlayer.seekToNextMediaItem()
                }
            }
        }
        // Offsets are stored in seconds, so 90 seeks to 90000 ms, and no saved offset starts at 0.
        playbackVideoPosition?.let {
            exoPlayer.seekTo(it * 1000L)
        } ?: exoPlayer.seekTo(0)
        exoPlayer.play()
    }
}
