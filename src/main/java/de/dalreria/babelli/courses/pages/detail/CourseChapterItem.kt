/*
 * Renders one chapter row of the course detail lazy list from the chapter at the given index, the
 * course's purchase state and the player's current position. Collapse and progress values are
 * looked up by chapter id in the supplied maps. Video clicks go through a CourseVideoClick built
 * from the same player, video list and list state. The videos list must follow the player's
 * playlist order, because the playing video is found by the player's media item index.
 */
package de.dalreria.babelli.courses.pages.detail

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.exoplayer2.ExoPlayer
import de.dalreria.babelli.courses.components.CourseChapter
import de.dalreria.babelli.courses.pages.detail.data.CourseVideoDto
import de.dalreria.babelli.data.models.local.views.FullCourse
import de.dalreria.babelli.data.models.local.views.FullCourseChapter

class CourseChapterItem(
    private val items: List<FullCourseChapter>,
    private val course: FullCourse,
    private val chapterCollapsedStates: Map<Int, Boolean>,
    private val videos: List<CourseVideoDto>,
    private val exoPlayer: ExoPlayer,
    private val chapterPlayingProgresses: Map<Int, Float>,
    private val onChapterCollapsedStateChanged: (value: Int) -> Unit,
    private val videoPlayingProgresses: Map<Int, Float>,
    private val currentlyPlaying: Boolean,
    private val videoStarted: Boolean,
    private val onVideoStarted: (videoId: Int) -> Unit,
    private val lazyColumnState: LazyListState
) {
    @Composable
    operator fun invoke(p1: LazyItemScope, p2: Int) = with(p1) {
        val chapter = items[p2]
        val isFirst = p2 == 0
        val isLast = course.chapters.lastIndex == p2
        // A chapter with no entry in the map is shown expanded, since false is the default.
        val collapsed = chapterCollapsedStates[chapter.chapter.id] ?: false
        // Requires videos to have an entry at the player's current index; that entry's id marks
        // which video row is shown as playing.
        val currentVideo = videos[exoPlayer.currentMediaItemIndex]

        CourseChapter(
            chapter = chapter,
            collapsed = collapsed,
            onChapterCollapsedStateChanged = onChapterCollapsedStateChanged,
            onVideoPlayClick = CourseVideoClick(
                videoStarted = videoStarted,
                exoPlayer = exoPlayer,
                videos = videos,
                onVideoStarted = onVideoStarted,
                lazyColumnState = lazyColumnState
            ),
            videoPlayButtonsVisible = course.course.purchased,
            showPlayingProgress = course.course.purchased,
            playingProgress = chapterPlayingProgresses[chapter.chapter.id] ?: 0f,
            videoPlayingProgresses = videoPlayingProgresses,
            currentlyPlaying = currentlyPlaying,
            playingVideoId = currentVideo.id,
            modifier = Modifier.padding(
                start = 16.dp,
                end = 16.dp,
                top = when {
                    // Only the first chapter gets top spacing and only the last gets bottom
                    // spacing; a course with a single chapter gets 8dp on both sides.
                    isFirst -> 8.dp
                    else -> 0.dp
                },
                bottom = when {
                    isLast -> 8.dp
                    else -> 0.dp
                }
            ),
            isFirstItem = isFirst,
            isLastItem = isLast
        )
    }
}
