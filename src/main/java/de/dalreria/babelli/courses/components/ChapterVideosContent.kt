/*
 * Composable content that renders a chapter's videos in a column, ordered by sequence number. Each
 * item's state comes from shared inputs: a progress map keyed by video id, the id of the one
 * playing video, and flags passed unchanged to every item.
 */
package de.dalreria.babelli.courses.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.dalreria.babelli.data.models.local.entities.course.CourseChapterVideoEntity
import de.dalreria.babelli.data.models.local.views.FullCourseChapter

internal class ChapterVideosContent(
    private val chapter: FullCourseChapter,
    private val videoPlayingProgresses: Map<Int, Float>,
    private val playingVideoId: Int?,
    private val onVideoPlayClick: (CourseChapterVideoEntity, Boolean) -> Unit,
    private val videoPlayButtonsVisible: Boolean,
    private val currentlyPlaying: Boolean,
    private val showPlayingProgress: Boolean
) {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        Column(modifier = Modifier) {
            // Sorting builds a new list and leaves chapter.videos as it is, so isFirstItem marks
            // the lowest sequence number rather than the stored first entry.
            chapter.videos.sortedBy { it.sequenceNumber }
                .forEachIndexed { index, video ->
                    val playingProgress = videoPlayingProgresses[video.id] ?: 0F
                    CourseChapterVideo(
                        video = video,
                        onPlayClick = onVideoPlayClick,
                        playButtonVisible = videoPlayButtonsVisible,
                        isPlaying = playingVideoId == video.id,
                        currentlyPlaying = currentlyPlaying,
                        showPlayingProgress = showPlayingProgress,
                        playingProgress = playingProgress,
                        isFirstItem = index == 0
                    )
                }
        }
    }
}
