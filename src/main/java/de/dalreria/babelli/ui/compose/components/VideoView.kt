package de.dalreria.babelli.ui.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ui.StyledPlayerControlView

/**
 * Shows a control bar for the video at url. The player is prepared before the view exists, so
 * loading starts at composition.
 */
@Composable
fun VideoView(url: String, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val exoPlayer = remember(context, url) {
        val mediaItem = MediaItem.Builder().setUri(url).build()
        ExoPlayer.Builder(context).build().apply {
            setMediaItem(mediaItem)
            prepare()
        }
    }

    AndroidView(
        factory = { context ->
            // Control view bound to the player, showing only rewind and fast-forward controls
            StyledPlayerControlView(context).apply {
                player = exoPlayer
                setShowShuffleButton(false)
                setShowRewindButton(true)
                setShowFastForwardButton(true)
                setShowPreviousButton(false)
                setShowNextButton(false)
                setShowVrButton(false)
            }
        },
        update = { it.player = exoPlayer },
        modifier = modifier)

    // Hook up the ExoPlayer life-cycle with the view
    DisposableEffect(key1 = exoPlayer) {
        // Releases the player when VideoView leaves composition. Keyed on the player, so a
        // replaced player is released as well.
        onDispose {
            exoPlayer.release()
        }
    }
}
