/*
 * While composed, saves the playback position of the current video every five seconds for
 * purchased courses, finding the video by the player's current media item index.
 */
package de.dalreria.babelli.courses.pages.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.google.android.exoplayer2.ExoPlayer
import de.dalreria.babelli.courses.pages.detail.data.CourseVideoDto
import de.dalreria.babelli.data.models.local.views.FullCourse
import de.dalreria.babelli.utils.ensureNotNull
import kotlinx.coroutines.delay

@Composable
internal fun courseDetailScreenPositionSaver(course: FullCourse, videos: List<CourseVideoDto>, exoPlayer: ExoPlayer, viewModel: CourseDetailViewModel) {
    return LaunchedEffect(exoPlayer) {
        // The effect is keyed only on the player, so a purchase made later does not restart it and
        // this early exit stays in force.
        if (!course.course.purchased) {
            return@LaunchedEffect
        }

        while (true) {
            // getOrNull skips any index that falls outside videos instead of throwing.
            videos.getOrNull(exoPlayer.currentMediaItemIndex)?.also {
                // Only store data from video which has a chapterId
                ensureNotNull(
                    it.id,
                    it.chapterId,
                    courseDetailScreenSavePosition(
                        viewModel = viewModel,
                        exoPlayer = exoPlayer
                    )
                )
            }

            delay(5000L)
        }
    }
}
