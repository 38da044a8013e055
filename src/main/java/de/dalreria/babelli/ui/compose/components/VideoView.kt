package de.dalreria.babelli.ui.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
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
    val exoPlayer = ExoPlayer.Builder(context).build()

    val mediaItem = MediaItem.Builder().setUri(url).build()
    exoPlayer.setMediaItem(mediaItem)
    exoPlayer.prepare()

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
        modifier = modifier)

    // Hook up the ExoPlayer life-cycle with the view
    DisposableEffect(key1 = Unit) {
        // Releases the player when VideoView leaves composition. The Unit key means the effect
        // never restarts on recomposition.
        onDispose {
            exoPlayer.release()
        }
    }
}
