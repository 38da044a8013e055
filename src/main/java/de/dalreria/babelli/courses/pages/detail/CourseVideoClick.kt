/*
 * Handles a tap on a chapter video's play button. Before playback has started, it only reports the
 * video id and scrolls the list to its start. After that, it either toggles play and pause for the
 * current video, or moves the player to the tapped video, plays it and scrolls to the first item.
 */
package de.dalreria.babelli.courses.pages.detail

import androidx.compose.foundation.lazy.LazyListState
import com.google.android.exoplayer2.ExoPlayer
import de.dalreria.babelli.courses.pages.detail.data.CourseVideoDto
import de.dalreria.babelli.data.models.local.entities.course.CourseChapterVideoEntity
import kotlinx.coroutines.runBlocking

class CourseVideoClick(
    private val videoStarted: Boolean,
    private val exoPlayer: ExoPlayer,
    private val videos: List<CourseVideoDto>,
    private val onVideoStarted: (videoId: Int) -> Unit,
    private val lazyColumnState: LazyListState
) : (CourseChapterVideoEntity, Boolean) -> Unit {
    override fun invoke(video: CourseChapterVideoEntity, isCurrentVideo: Boolean) {
        if (videoStarted) {
            if (isCurrentVideo) {
                if (exoPlayer.isPlaying) {
                    exoPlayer.pause()
                } else {
                    exoPlayer.play()
                }
            } else {
                // Finds the tapped video by id; if no entry matches, the tap does nothing.
                videos
                    .firstOrNull { it.id == video.id }
                    ?.run {
                        val index = videos.indexOf(this)
                        // Step through the playlist until the selected video is the current item
                        if (index != exoPlayer.currentMediaItemIndex) {
                            // The player moves one item per call, so going from index 3 to index 1
                            // calls seekToPreviousMediaItem twice.
                            if (index < exoPlayer.currentMediaItemIndex) {
                                while (exoPlayer.currentMediaItemIndex != index) {
                                    exoPlayer.seekToPreviousMediaItem()
                                }
                            } else {
                                while (exoPlayer.currentMediaItemIndex != index) {
                                    exoPlayer.seekToNextMediaItem()
                                }
                            }
                        }
                        exoPlayer.play()
                        // runBlocking keeps the click handler waiting until the suspending scroll
                        // completes.
                        runBlocking {
                            lazyColumnState.courseDetailScrollToFirstItem()
                        }
                    }
            }
        } else {
            onVideoStarted(video.id)
            runBlocking {
                lazyColumnState.courseDetailScrollToStart()
            }
        }
    }
}
