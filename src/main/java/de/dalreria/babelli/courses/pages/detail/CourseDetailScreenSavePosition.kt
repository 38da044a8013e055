/*
 * Returns a (videoId, chapterId) callback that saves the player's current position through the
 * view model, truncated to whole seconds, so 12999 ms is saved as 12.
 */
package de.dalreria.babelli.courses.pages.detail

import com.google.android.exoplayer2.ExoPlayer

internal fun courseDetailScreenSavePosition(
    viewModel: CourseDetailViewModel,
    exoPlayer: ExoPlayer
): (Int, Int) -> Unit {
    return { videoId, chapterId ->

        viewModel.savePlaybackVideoPosition(
            videoId = videoId,
            chapterId = chapterId,
            positionInSeconds = (exoPlayer.currentPosition / 1000).toInt()
        )
    }
}
