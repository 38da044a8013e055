/*
 * Plays a list of course videos through one ExoPlayer and switches between a portrait layout with
 * a toolbar and a landscape fullscreen layout, driven by the view model's isFullScreen flag. The
 * player is built once per context: every video is queued, playback moves to the requested index
 * and then starts. Each layout inflates its own PlayerView bound to that same player, so switching
 * layouts keeps playback going. The fullscreen layout keeps its title label in step with the
 * playing video through a player listener. A lifecycle observer pauses playback, and leaving the
 * composition releases the player and restores portrait mode.
 */
package de.dalreria.babelli.courses.pages.video_viewer

import android.app.Activity
import android.content.pm.ActivityInfo
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBackIos
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import de.dalreria.babelli.R
import de.dalreria.babelli.courses.pages.detail.data.CourseVideoDto
import de.dalreria.babelli.ui.compose.assets.colorBackground
import de.dalreria.babelli.ui.compose.assets.colorBlack
import de.dalreria.babelli.ui.compose.components.BabelliToolbar
import de.dalreria.babelli.ui.compose.components.ToolbarButton
import de.dalreria.babelli.utils.disableFullscreen
import de.dalreria.babelli.utils.enableFullscreen

@Composable
fun VideoViewer(
    videos: Array<CourseVideoDto>,
    initialPosition: Int,
    navigator: DestinationsNavigator
) {

    val viewModel: VideoViewerViewModel = viewModel()

    val context = LocalContext.current
    // Orientation and fullscreen changes need the hosting Activity, so with any other context the
    // screen renders nothing.
    val activity = context as? Activity ?: return
    val lifecycleOwner = LocalLifecycleOwner.current
    // The DisposableEffect below reads the owner through this state when it starts.
    val currentLifecycleOwner by rememberUpdatedState(lifecycleOwner)
    val isFullScreen by viewModel.isFullScreen.collectAsState()

    // Keyed on context, so recompositions reuse this player and a new one is built only when the
    // context changes.
    val player = remember (context) {
        ExoPlayer.Builder(context).run {
            // Both seek steps are 10000 ms.
            setSeekBackIncrementMs(10000L) // 10 sec
            setSeekForwardIncrementMs(10000L) // 10 sec
            build()
        }.apply {
            // The media id is the video id as a string, which the title listener later matches to
            // find the video for a transition.
            addMediaItems(videos.map { mediaItem ->
                MediaItem
                    .Builder()
                    .setUri(mediaItem.videoUrl)
                    .setMediaId(mediaItem.id.toString())
                    .build()
            })
            prepare()
            // Seeks forward one item at a time until the current index equals initialPosition. For
            // example, initialPosition 2 takes two seeks, from 0 to 1 and then to 2.
            if (initialPosition != 0) {
                while (currentMediaItemIndex != initialPosition) {
                    seekToNextMediaItem()
                }
            }
            play()
        }
    }

    // This runs on every recomposition, so the requested orientation and the system bar state
    // follow the flag whenever it changes.
    if (isFullScreen) {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        activity.enableFullscreen()
    } else {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        activity.disableFullscreen()
    }


    // Each branch has its own AndroidView. Flipping the flag drops one view and runs the other
    // factory, which binds the same player.
    if (!isFullScreen) {

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorBackground),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            BabelliToolbar(
                toolbarTitle = "Video",
                modifier = Modifier.fillMaxWidth(),
                navigationButton = ToolbarButton(
                    icon = Icons.Rounded.ArrowBackIos,
                    contentDescription = "",
                    onClick = navigator::navigateUp
                )
            )

            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                // The factory runs each time this branch enters composition. The 16:9 aspect ratio
                // sets the height from the width, so a width of 320 gives a height of 180.
                AndroidView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(16f / 9f),
                    factory = { ctx ->
                        val view = LayoutInflater
                            .from(ctx)
                            .inflate(R.layout.layout_video_player_small, null, false)
                        (view.rootView as? PlayerView)?.let { pv ->
                            pv.player = player

                            // Shuffle, rewind and fast-forward stay hidden, and next and previous
                            // are shown only when more than one video is queued.
                            pv.setShowShuffleButton(false)
                            pv.setShowRewindButton(false)
                            pv.setShowFastForwardButton(false)
                            pv.setShowNextButton(player.mediaItemCount > 1)
                            pv.setShowPreviousButton(player.mediaItemCount > 1)

                            // The button comes from the small layout and may be absent. A click
                            // sets the view model flag, which recomposes this screen into the
                            // fullscreen branch.
                            val btnEnableFullscreen = pv.findViewById<ImageButton?>(R.id.btnEnableFullscreen)
                            btnEnableFullscreen?.setOnClickListener {
                                viewModel.enableFullScreen()
                            }
                        }

                        return@AndroidView view
                    }
                )
            }

        }
    }
    else {
        // Fullscreen branch: the player fills the whole screen on a black background.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colorBlack),
            contentAlignment = Alignment.Center
        ) {

            AndroidView(
                modifier = Modifier
                    .fillMaxSize(),
                factory = { ctx ->
                    val view = LayoutInflater
                        .from(ctx)
                        .inflate(R.layout.layout_video_player, null, false)
                    (view.rootView as? PlayerView)?.let { pv ->
                        pv.player = player

                        pv.setShowShuffleButton(false)
                        pv.setShowRewindButton(false)
                        pv.setShowFastForwardButton(false)
                        pv.setShowNextButton(player.mediaItemCount > 1)
                        pv.setShowPreviousButton(player.mediaItemCount > 1)

                        val btnDisableFullscreen = pv.findViewById<ImageButton?>(R.id.btnDisableFullscreen)
                        btnDisableFullscreen?.setOnClickListener {
                            viewModel.disableFullScreen()
                        }

                        // Rebuild title after video transition
                        val tvSubtitle = pv.findViewById<TextView?>(R.id.tvSubtitle)
                        // The subtitle label is never used here, so it is hidden.
                        tvSubtitle?.visibility = View.GONE

                        val tvTitle = pv.findViewById<TextView?>(R.id.tvTitle)
                        // Sets the starting title from the index current when the view is built,
                        // because the listener only reacts to later transitions.
                        videos.getOrNull(player.currentMediaItemIndex)?.let { currentVideo ->
                            tvTitle?.text = currentVideo.title
                        }

                        val titleListener = object : Player.Listener {
                            override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
                                // Only seek and automatic transitions change the title. Any other
                                // reason leaves the label as it is.
                                when (reason) {
                                    // Seek-caused transitions and automatic advances to the next
                                    // item update the title.
                                    Player.MEDIA_ITEM_TRANSITION_REASON_SEEK,
                                    Player.MEDIA_ITEM_TRANSITION_REASON_AUTO -> {
                                        // Finds the video whose id string equals the transition's
                                        // media id. With no match or a null item, the title is
                                        // left unchanged.
                                        videos.firstOrNull { it.id.toString() == mediaItem?.mediaId }?.let { video ->
                                            tvTitle?.text = video.title
                                        }
                                    }
                                    else -> { }
                                }
                            }
                        }
                        // The listener is registered only while the view is attached. Detaching
                        // the view, for example when leaving fullscreen, removes it from the
                        // player.
                        pv.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                            override fun onViewAttachedToWindow(v: View) {
                                player.addListener(titleListener)
                            }

                            override fun onViewDetachedFromWindow(v: View) {
                                player.removeListener(titleListener)
                            }
                        })
                    }

                    return@AndroidView view
                }
            )

        }
    }

    // With the Unit key this effect starts once, on first composition, and is disposed only when
    // VideoViewer leaves the composition, not when the layout switches.
    DisposableEffect(Unit) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                // Only ON_PAUSE is handled: playback pauses, and no event restarts it.
                Lifecycle.Event.ON_PAUSE -> player.pause()
                else -> {}
            }
        }

        val lifecycle = currentLifecycleOwner.lifecycle
        lifecycle.addObserver(observer)

        // The observer is removed before the player is released. The activity then goes back to
        // portrait without fullscreen, whatever the flag held.
        onDispose {
            lifecycle.removeObserver(observer)
            player.release()
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            activity.disableFullscreen()
        }
    }
}
