/*
 * Shows a course's chapters as a bold headline followed by one CourseChapter row per chapter, in
 * list order. All playback state comes from the caller: per-chapter progress is looked up by
 * chapter id, while the video progress map, playing video id and visibility flags are passed
 * through unchanged. The composable keeps no state of its own.
 */
package de.dalreria.babelli.courses.pages.detail.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import de.dalreria.babelli.R
import de.dalreria.babelli.courses.components.CourseChapter
import de.dalreria.babelli.courses.purchasableCourse
import de.dalreria.babelli.data.models.local.entities.course.CourseChapterVideoEntity
import de.dalreria.babelli.data.models.local.views.FullCourseChapter
import de.dalreria.babelli.ui.compose.assets.colorPrimaryText

/**
 * Chapter rows get a fixed false as their second argument and an empty collapse callback, so
 * collapse changes reported by a row are dropped here.
 */
@Composable
fun CourseDetailChapters(
    chapters: List<FullCourseChapter>,
    chapterPlayingProgresses: Map<Int, Float>,
    videoPlayingProgresses: Map<Int, Float>,
    onVideoPlayClick: (CourseChapterVideoEntity, Boolean) -> Unit,
    playingVideoId: Int?,
    currentlyPlaying: Boolean,
    videoPlayButtonsVisible: Boolean,
    showPlayingProgress: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.course_detail_headline_chapters),
            color = colorPrimaryText,
            fontSize = 20.sp,
            fontWeight = FontWeight.Black
        )

        // The inner column fills the width and adds 8dp of space between the headline and the
        // first chapter.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The index sets the first and last flags: with three chapters, index 0 is first and
            // index 2 is last, and a single chapter is both. An empty list draws only the
            // headline.
            chapters.forEachIndexed { index, chapter ->
                CourseChapter(
                    chapter = chapter,
                    false,
                    onChapterCollapsedStateChanged = {},
                    onVideoPlayClick = onVideoPlayClick,
                    videoPlayButtonsVisible = videoPlayButtonsVisible,
                    showPlayingProgress = showPlayingProgress,
                    playingProgress = chapterPlayingProgresses[chapter.chapter.id] ?: 0f,
                    videoPlayingProgresses = videoPlayingProgresses,
                    currentlyPlaying = currentlyPlaying,
                    playingVideoId = playingVideoId,
                    isFirstItem = index == 0,
                    isLastItem = index == chapters.size - 1
                )
            }
        }
    }
}

/**
 * Uses the sample chapters with empty progress maps and no playing video, so each chapter previews
 * at 0 progress with play buttons and progress shown.
 */
@Preview
@Composable
fun PreviewCourseChapters() {
    CourseDetailChapters(
        chapters = purchasableCourse.chapters,
        chapterPlayingProgresses = mutableMapOf(),
        videoPlayingProgresses = mutableMapOf(),
        onVideoPlayClick = { _, _ -> },
        playingVideoId = null,
        currentlyPlaying = false,
        videoPlayButtonsVisible = true,
        showPlayingProgress = true
    )
}
