/*
 * Forwards player events to the view model. On each media item transition it reports the player's
 * current item index, read from the player rather than the event. On each playing change it
 * reports the new playing flag.
 */
package de.dalreria.babelli.courses.pages.detail

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player

class PlayerStateListener(
    private val viewModel: CourseDetailViewModel,
    private val exoPlayer: ExoPlayer
) : Player.Listener {
    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        super.onMediaItemTransition(mediaItem, reason)
        viewModel.setCurrentMediaItemIndex(exoPlayer.currentMediaItemIndex)
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
        viewModel.setPlaying(isPlaying)
    }
}
