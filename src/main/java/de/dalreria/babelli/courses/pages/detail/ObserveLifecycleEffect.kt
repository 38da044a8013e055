/*
 * Registers a lifecycle observer while a Compose DisposableEffect is active, so that pausing the
 * host leaves full screen, saves the current video's position and pauses the player. The observer
 * is added when the effect runs and removed on dispose; other lifecycle events are ignored.
 */
package de.dalreria.babelli.courses.pages.detail

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.google.android.exoplayer2.ExoPlayer

import de.dalreria.babelli.courses.pages.detail.data.CourseVideoDto
import de.dalreria.babelli.utils.ensureNotNull

internal class ObserveLifecycleEffect(
    private val lifecycleOwner: State<LifecycleOwner>,
    private val viewModel: CourseDetailViewModel,
    private val videos: List<CourseVideoDto>,
    private val exoPlayer: ExoPlayer
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_PAUSE -> {
                    viewModel.disableFullScreen()
                    // The player's item index is looked up in videos, so the list has to follow
                    // playlist order; an index outside the list saves nothing. The position is
                    // kept in whole seconds, e.g. 90500 ms becomes 90.
                    videos.getOrNull(exoPlayer.currentMediaItemIndex)?.let { video ->
                        ensureNotNull(video.id, video.chapterId) { videoId, chapterId ->
                            viewModel.savePlaybackVideoPosition(
                                chapterId,
                                videoId,
                                (exoPlayer.currentPosition / 1000).toInt()
                            )
                        }
                    }
                    exoPlayer.pause()
                }
                else -> {}
            }
        }

        // Captured once, so dispose removes the observer from the same lifecycle it was added to.
        val lifecycle = lifecycleOwner.value.lifecycle
        lifecycle.addObserver(observer)

        return scope.onDispose {
            lifecycle.removeObserver(observer)
        }
    }
}
