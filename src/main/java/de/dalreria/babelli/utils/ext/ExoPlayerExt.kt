package de.dalreria.babelli.utils.ext

import com.google.android.exoplayer2.ExoPlayer

fun ExoPlayer.nextVideo() = seekToNextMediaItem()
fun ExoPlayer.previousVideo() = seekToPreviousMediaItem()
fun ExoPlayer.toVideo(id: Int) {
    // Rewinds to the first item so the search below scans the whole playlist.
    while (hasPreviousMediaItem()) {
        seekToPrevious()
    }
    // A missing or non-numeric media id counts as 0
    var mediaId = try {
        currentMediaItem?.mediaId?.toInt() ?: 0
    } catch (e: NumberFormatException) {
        0
    }
    // Stops at an item whose numeric id equals id, or at the last item when none does; an id of 0
    // also matches missing ids.
    while (mediaId != id && hasNextMediaItem()) {
        seekToNextMediaItem()
        mediaId = try {
            currentMediaItem?.mediaId?.toInt() ?: 0
        } catch (e: NumberFormatException) {
            0
        }
    }
}
