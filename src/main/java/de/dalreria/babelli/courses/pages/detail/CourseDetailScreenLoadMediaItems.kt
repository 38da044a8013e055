/*
 * Rebuilds the player's playlist from the course videos at the chosen resolution whenever the
 * purchased flag or the resolution changes.
 */
package de.dalreria.babelli.courses.pages.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import de.dalreria.babelli.data.models.local.views.FullCourse

// Load media items for the player from the course videos
@Composable
internal fun courseDetailScreenLoadMediaItems(
    course: FullCourse,
    exoPlayer: ExoPlayer,
    videoResolution: State<String>
) {
    return LaunchedEffect(course.course.purchased, videoResolution.value) {
        val videos = course
            .getVideos(
                videoResolution.value
            )
        val mediaItems = videos.map { MediaItem.fromUri(it.videoUrl) }

        // Clearing first replaces the playlist instead of appending to it, so a resolution change
        // does not leave the old items queued.
        exoPlayer.clearMediaItems()
        exoPlayer.addMediaItems(mediaItems)
    }
}
