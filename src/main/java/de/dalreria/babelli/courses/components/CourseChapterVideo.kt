/*
 * Draws one entry of a course chapter's video list: the title, a duration line with a quality
 * marker, a play or pause button, and an optional progress bar with a percentage label below it.
 * The composable keeps no state of its own. The caller passes in the playback flags and the
 * progress value, and recomposes it when they change. Clicks go back through onPlayClick, so the
 * caller decides what playing or pausing means. A preview renders it with sample course data.
 */
package de.dalreria.babelli.courses.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Hd
import androidx.compose.material.icons.rounded.PauseCircleOutline
import androidx.compose.material.icons.rounded.PlayCircleOutline
import androidx.compose.material.icons.rounded.Sd
import androidx.compose.material.icons.rounded.Schedule
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.dalreria.babelli.R
import de.dalreria.babelli.courses.purchasableCourse
import de.dalreria.babelli.data.models.local.entities.course.CourseChapterVideoEntity
import de.dalreria.babelli.ui.compose.assets.colorDefaultText
import de.dalreria.babelli.ui.compose.assets.colorProgressIndicatorBackground
import de.dalreria.babelli.ui.compose.assets.colorProgressIndicatorProgress
import de.dalreria.babelli.ui.compose.components.ButtonIcon
import de.dalreria.babelli.ui.compose.components.IconButtonPrimary
import de.dalreria.babelli.utils.TimeSpan

@Composable
fun CourseChapterVideo(
    video: CourseChapterVideoEntity, // Data holding all the video data
    onPlayClick: (CourseChapterVideoEntity, Boolean) -> Unit,
    playButtonVisible: Boolean,
    isPlaying: Boolean,
    currentlyPlaying: Boolean, // Indicator whether this item is the one currently played
    showPlayingProgress: Boolean,
    playingProgress: Float,
    isFirstItem: Boolean,
    modifier: Modifier = Modifier
) {
    val videoDuration = TimeSpan.of(video.duration)
    // HD only when pathHD is non-null and holds a non-blank string; a null path makes the safe
    // call yield null, which is not equal to true, so the video counts as SD.
    val videoIsHD = video.pathHD?.isNotBlank() == true

    // The outer column carries the tint and spans the full width, so the title row and the
    // progress block share one background.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = Color(if (isPlaying) 0x268E4A8B else 0)
            )
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 8.dp,
                    top = 8.dp,
                    end = 8.dp
                )
        ) {
            // The caller's modifier is applied to this inner column, chained before weight. The
            // weights 6 and 1 give the text column six sevenths of the row width left after
            // padding, and the button box the rest.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = modifier
                    .weight(6f)
            ) {
                Text(
                    text = video.title,
                    color = colorDefaultText,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = 4.dp,
                            bottom = 8.dp
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = Icons.Rounded.Schedule,
                        contentDescription = null,
                        modifier = Modifier.size(16.dp)
                    )
                    // TimeSpan formats itself with the current Context, which it needs to read
                    // localized resources.
                    Text(
                        text = videoDuration.toString(LocalContext.current),
                        modifier = Modifier
                            .padding(
                                start = 4.dp,
                                end = 12.dp
                            ),
                        color = colorDefaultText,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal
                    )
                    Icon(
                        imageVector = if (videoIsHD) Icons.Rounded.Hd else Icons.Rounded.Sd,
                        contentDescription = null,
                        modifier = Modifier.size(16.dp)
                    )
                    // Uses the same videoIsHD flag as the icon above, so the HD icon always pairs
                    // with the HD label and the SD icon with the SD label.
                    val quality = if (videoIsHD) stringResource(R.string.course_chapter_video_label_hd)
                        else stringResource(R.string.course_chapter_video_label_sd)
                    Text(
                        text = quality,
                        modifier = Modifier.padding(start = 4.dp),
                        color = colorDefaultText,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal
                    )
                }
            }
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .weight(1f)
            ) {
                // When hidden, the Box stays in place and keeps its one-seventh weight, so the
                // title column does not widen.
                if (playButtonVisible) {
                    // The pause icon appears only when isPlaying and currentlyPlaying are both
                    // true. In the other three combinations the play icon appears, so a row that
                    // is not the current one shows play even while something else plays.
                    val icon = ButtonIcon(when {
                        !isPlaying -> Icons.Rounded.PlayCircleOutline
                        currentlyPlaying -> Icons.Rounded.PauseCircleOutline
                        else -> Icons.Rounded.PlayCircleOutline
                    }, "")
                    IconButtonPrimary(
                        icon = icon
                    ) {
                        // Passes isPlaying unchanged rather than a toggled value, so the handler
                        // receives the state before the click and must choose between starting and
                        // pausing itself.
                        onPlayClick(video, isPlaying)
                    }
                }
            }
        }

        // Show the progress indicator and playing progress text
        if (showPlayingProgress) {
            val progressColor = colorProgressIndicatorProgress
            val progressBackgroundColor = colorProgressIndicatorBackground
            // The bar and the text below it both read playingProgress, which the indicator treats
            // as a fraction from 0 to 1.
            LinearProgressIndicator(
                progress = playingProgress,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 8.dp,
                        top = 4.dp,
                        end = 8.dp
                    )
                    .clip(shape = RoundedCornerShape(2.dp)),
                color = progressColor,
                backgroundColor = progressBackgroundColor
            )

            // Show progress in words below the progress bar
            Text(
                text = stringResource(
                    R.string.course_item_label_progress,
                    (100 * playingProgress).toInt().toString()
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 8.dp,
                        top = 4.dp,
                        end = 8.dp,
                        bottom = 8.dp
                    ),
                color = colorDefaultText,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal
            )
        }
    }
}

@Preview
@Composable
fun PreviewCourseChapterVideo() {
    // Takes the first video of the first chapter of the sample course. first() throws if either
    // list is empty. Progress is shown at 0f with no playback active, so the preview has the play
    // icon, no tint and an empty bar.
    CourseChapterVideo(
        video = purchasableCourse.chapters.first().videos.first(),
        onPlayClick = { _, _ -> },
        playButtonVisible = true,
        isPlaying = false,
        currentlyPlaying = false,
        showPlayingProgress = true,
        playingProgress = 0f,
        isFirstItem = false
    )
}
