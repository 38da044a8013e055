/*
 * Shows a course video in a 16:9 card: an ExoPlayer owned by the caller is attached to an inflated
 * PlayerView, and an overlay with a thumbnail and a play button sits on top until playback is
 * reported as started. The caller holds the resolution and started state and passes them back in
 * as videoResolution and videoStarted. The AndroidView factory runs once to wire the quality
 * picker, the fullscreen button and the controller listener. Its update block runs again on
 * recomposition to refresh the next/previous buttons and to highlight the chosen resolution label.
 */
package de.dalreria.babelli.courses.pages.detail.components

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.ui.PlayerView
import de.dalreria.babelli.R
import de.dalreria.babelli.data.models.local.views.FullCourse
import de.dalreria.babelli.ui.compose.assets.colorWhite

/**
 * Changes here take effect only through the callbacks. The composable never stores resolution or
 * started state itself, so the caller must update videoResolution and videoStarted for the UI to
 * change.
 */
@Composable
fun CourseDetailVideoPlayer(
    course: FullCourse,
    exoPlayer: ExoPlayer,
    videoResolution: String,
    onVideoResolutionChanged: (String) -> Unit,
    thumbnailURL: String?,
    videoStarted: Boolean,
    onVideoStarted: () -> Unit,
    playVideoDirectly: Boolean,
    toggleFullScreenOnClick: () -> Unit,
    modifier: Modifier = Modifier,
    cornerRadius: Dp,
    elevation: Dp
) {

    // The height follows the full width at 16:9, so a card 360 dp wide is 202.5 dp tall.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(16f / 9f)
            .background(colorWhite),
        shape = RoundedCornerShape(cornerRadius),
        elevation = elevation
    ){
        // Children draw in order, so the overlay declared after the AndroidView covers the player.
        Box(
            modifier = Modifier.fillMaxSize()
        ) {

            // Player View bleibt immer drin
            AndroidView(
                factory = { ctx ->
                    val inflater = LayoutInflater.from(ctx)
                    val view = inflater.inflate(R.layout.layout_video_player_small, null, false)

                    val playerView = view.rootView as? PlayerView
                    playerView?.apply {
                        // Binding the caller's player here means the same ExoPlayer instance
                        // drives both this view and any other view it is attached to.
                        player = exoPlayer
                        setShowShuffleButton(false)
                        setShowRewindButton(false)
                        setShowFastForwardButton(false)
                        // The skip buttons appear only for playlists of two or more items. The
                        // update block repeats this check because the item count can change after
                        // a resolution switch.
                        setShowNextButton(exoPlayer.mediaItemCount > 1)
                        setShowPreviousButton(exoPlayer.mediaItemCount > 1)

                        // Found once and captured by every listener below, so the toggle, the
                        // controller listener and both quality handlers all act on the same
                        // container.
                        val qualityContainer = findViewById<LinearLayout>(R.id.containerQualitySelector)!!
                        val changeQualityButton = findViewById<ImageButton>(R.id.btnChangeQuality)
                        changeQualityButton?.setOnClickListener {
                            // The quality button toggles the menu: GONE becomes VISIBLE, and
                            // anything else becomes GONE.
                            if (qualityContainer.visibility == View.GONE) {
                                qualityContainer.visibility = View.VISIBLE
                            } else {
                                qualityContainer.visibility = View.GONE
                            }
                        }

                        // Closes the quality menu whenever the controls auto-hide, so the menu
                        // never stays on screen without the controller.
                        setControllerVisibilityListener(
                            PlayerControlView.VisibilityListener { visibility ->
                                if (visibility == View.GONE) {
                                    qualityContainer.visibility = View.GONE
                                }
                            })

                        // Reports "hd" to the caller, then rebuilds the playlist from the hd URLs
                        // while keeping the current item and position.
                        findViewById<TextView?>(R.id.qualityFullHD)?.setOnClickListener {
                            onVideoResolutionChanged("hd")
                            // Item index and position are read before clearMediaItems, because
                            // clearing resets both.
                            val currentIndex = exoPlayer.currentMediaItemIndex
                            val currentPosition = exoPlayer.currentPosition
                            exoPlayer.clearMediaItems()
                            exoPlayer.setMediaItems(course.getVideos("hd").map { MediaItem.fromUri(it.videoUrl) })
                            // After setMediaItems playback sits at the first item, so the loop
                            // steps forward one item at a time. For a saved index of 2, it calls
                            // seekToNextMediaItem twice. Items are matched only by their position
                            // in the list.
                            while (exoPlayer.currentMediaItemIndex != currentIndex) {
                                exoPlayer.seekToNextMediaItem()
                            }
                            // Seeks inside the reached item, so a saved 45000 ms resumes 45
                            // seconds into the new-resolution version of that item. The player is
                            // then prepared and restarted.
                            exoPlayer.seekTo(currentPosition)
                            exoPlayer.prepare()
                            exoPlayer.play()
                            qualityContainer.visibility = View.GONE                        }

                        // Same sequence as the hd handler, using the sd URLs and reporting "sd".
                        findViewById<TextView?>(R.id.qualitySD)?.setOnClickListener {
                            onVideoResolutionChanged("sd")
                            val currentIndex = exoPlayer.currentMediaItemIndex
                            val currentPosition = exoPlayer.currentPosition
                            exoPlayer.clearMediaItems()
                            exoPlayer.setMediaItems(course.getVideos("sd").map { MediaItem.fromUri(it.videoUrl) })
                            while (exoPlayer.currentMediaItemIndex != currentIndex) {
                                exoPlayer.seekToNextMediaItem()
                            }
                            exoPlayer.seekTo(currentPosition)
                            exoPlayer.prepare()
                            exoPlayer.play()
                            qualityContainer.visibility = View.GONE                        }

                        // The fullscreen button only forwards the click. Switching layouts is left
                        // to the caller.
                        val enableFullScreenButton = findViewById<ImageButton?>(R.id.btnEnableFullscreen)
                        enableFullScreenButton?.setOnClickListener {
                            toggleFullScreenOnClick.invoke()
                        }
                    }

                    view
                },
                modifier = Modifier.fillMaxSize(),
                update = { playerView ->
                    (playerView as? PlayerView)?.apply {
                        // The update block runs on recomposition, keeping the skip buttons in step
                        // with the current playlist size.
                        setShowNextButton(exoPlayer.mediaItemCount > 1)
                        setShowPreviousButton(exoPlayer.mediaItemCount > 1)
                    }

                    if (videoResolution == "hd") {
                        // "hd" turns the HD label primary-colored and bold and the SD label white
                        // and regular. A resolution other than "hd" or "sd" leaves both labels as
                        // they were.
                        val qualityFullHD = playerView.findViewById<TextView>(R.id.qualityFullHD)!!
                        qualityFullHD.setTextColor(ContextCompat.getColor(playerView.context, R.color.colorPrimary))
                        qualityFullHD.setTypeface(Typeface.DEFAULT_BOLD)
                        val qualitySD = playerView.findViewById<TextView>(R.id.qualitySD)!!
                        qualitySD.setTextColor(ContextCompat.getColor(playerView.context, R.color.white))
                        qualitySD.setTypeface(Typeface.DEFAULT)
                    }
                    if (videoResolution == "sd") {
                        // This mirrors the hd case, highlighting SD instead.
                        val qualitySD = playerView.findViewById<TextView>(R.id.qualitySD)!!
                        qualitySD.setTextColor(ContextCompat.getColor(playerView.context, R.color.colorPrimary))
                        qualitySD.setTypeface(Typeface.DEFAULT_BOLD)
                        val qualityFullHD = playerView.findViewById<TextView>(R.id.qualityFullHD)!!
                        qualityFullHD.setTextColor(ContextCompat.getColor(playerView.context, R.color.white))
                        qualityFullHD.setTypeface(Typeface.DEFAULT)
                    }
                }
            )

            // Overlay mit Thumbnail und Play Button
            if (!videoStarted && !playVideoDirectly) {
                // Shown only while playback has not been reported as started and direct play is
                // off. Once the caller sets videoStarted, this subtree leaves composition.
                Box(
                    modifier = Modifier
                        .fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    // Optional: Thumbnail anzeigen
                    thumbnailURL?.let {
                        // The placeholder drawable is used while loading, on load error and for
                        // null data. FillBounds stretches the image to the card regardless of its
                        // own aspect ratio.
                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(it)
                                .crossfade(true)
                                .build(),
                            contentDescription = stringResource(R.string.course_detail_content_description_thumbnail),
                            modifier = Modifier.fillMaxSize(),
                            placeholder = painterResource(R.drawable.placeholder),
                            error = painterResource(R.drawable.placeholder),
                            fallback = painterResource(R.drawable.placeholder),
                            contentScale = ContentScale.FillBounds
                        )
                    }

                    // Play Icon Overlay
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(Color(0x66000000))
                    )

                    // A click only notifies the caller. Starting the ExoPlayer itself is left to
                    // whoever handles onVideoStarted.
                    IconButton(
                        onClick = { onVideoStarted() },
                        modifier = modifier
                    ) {
                        Icon(
                            imageVector = Icons.Rounded.PlayArrow,
                            contentDescription = "Play Video",
                            tint = Color.White,
                            modifier = Modifier.size(64.dp)
                        )
                    }
                }
            }

            // Keyed on Unit, so this effect runs once each time the composable enters composition,
            // not on every recomposition.
            LaunchedEffect(Unit) {
                // With direct play, playback is reported as started immediately, without a tap.
                // The videoStarted check prevents reporting it a second time when the composable
                // re-enters composition after playback has already begun.
                if (playVideoDirectly && !videoStarted) {
                    onVideoStarted()
                }
            }
        }
    }
}
