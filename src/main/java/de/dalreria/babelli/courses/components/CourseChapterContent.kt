/*
 * Draws one course chapter in two parts: a card body and a timeline column beside it.
 * CourseChapterContent keeps every value it needs as constructor fields and renders when invoked
 * like a function, so a caller builds it and calls it in one expression. CourseChapterCardContent
 * does exactly that for a caller that holds the arrow rotation as a plain Float.
 * CourseChapterInnerContent must run inside a ConstraintLayout, because it creates its own
 * references and links its three boxes through constraint objects.
 */
package de.dalreria.babelli.courses.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowDown
import androidx.compose.material.icons.rounded.Schedule
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import de.dalreria.babelli.R
import de.dalreria.babelli.data.models.local.entities.course.CourseChapterVideoEntity
import de.dalreria.babelli.data.models.local.views.FullCourseChapter
import de.dalreria.babelli.ui.compose.assets.colorBackground
import de.dalreria.babelli.ui.compose.assets.colorCardDivider
import de.dalreria.babelli.ui.compose.assets.colorDefaultText
import de.dalreria.babelli.ui.compose.assets.colorPrimary
import de.dalreria.babelli.ui.compose.assets.colorProgressIndicatorBackground
import de.dalreria.babelli.ui.compose.assets.colorProgressIndicatorProgress
import de.dalreria.babelli.ui.compose.components.ButtonIcon
import de.dalreria.babelli.ui.compose.components.IconButtonDefault
import de.dalreria.babelli.utils.TimeSpan

/**
 * Holds the chapter's display state and callbacks as read-only fields, so a changed value needs a
 * new instance. User actions leave only through onChapterCollapsedStateChanged and
 * onVideoPlayClick.
 */
class CourseChapterContent(
    private val showPlayingProgress: Boolean,
    private val playingProgress: Float,
    private val dirty: Int,
    private val collapsed: Boolean,
    private val chapter: FullCourseChapter,
    private val toggleVideoExpandedButtonRotation: State<Float>,
    private val onChapterCollapsedStateChanged: (Int) -> Unit,
    private val videoPlayingProgresses: Map<Int, Float>,
    private val playingVideoId: Int?,
    private val onVideoPlayClick: (CourseChapterVideoEntity, Boolean) -> Unit,
    private val videoPlayButtonsVisible: Boolean,
    private val currentlyPlaying: Boolean,
    private val totalDuration: TimeSpan
) {

    @Composable
    operator fun invoke()
    {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.padding(top = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weights 6 and 1 split the row so the title gets six sevenths of the width and
                // the toggle one seventh; on a 350dp row that is 300dp and 50dp.
                Column(
                    modifier = Modifier.weight(6f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ){
                    Text(text = chapter.chapter.title,
                        modifier = Modifier.padding(start = 8.dp),
                        color = colorDefaultText,
                        fontWeight = FontWeight.Bold,
                        fontSize = 18.sp)
                }
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 8.dp),
                    contentAlignment = Alignment.Center)
                {
                    // The rotation is read from the State here, so each new angle the caller
                    // supplies shows on recomposition. A click passes only the chapter id, leaving
                    // the caller to flip the collapsed flag and hand it back.
                    IconButtonDefault(
                        modifier = Modifier.rotate(toggleVideoExpandedButtonRotation.value),
                        icon = ButtonIcon(
                            icon = Icons.Rounded.KeyboardArrowDown,
                            contentDescription = ""
                        ),
                        onClick = { onChapterCollapsedStateChanged(chapter.chapter.id) }
                    )
                }
            }

            // playingProgress is treated as a fraction from 0 to 1, both by the bar and by the
            // percentage label below it.
            if(showPlayingProgress)
            {
                LinearProgressIndicator(
                    progress = playingProgress,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 8.dp,
                            top = 4.dp,
                            end = 8.dp
                        )
                        .clip(RoundedCornerShape(2.dp)),
                    color = colorProgressIndicatorProgress,
                    backgroundColor = colorProgressIndicatorBackground
                )
                // The percentage is truncated, not rounded: a progress of 0.456 becomes 45.6 and
                // then 45, so the label reads 45 even when the bar is close to 46.
                Text(text = stringResource(id = R.string.course_item_label_progress, (100 * playingProgress).toInt().toString()),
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
                    fontWeight = FontWeight.Normal)
            }

            // The video list animates in and out with the collapsed flag. ChapterVideosContent
            // gets the same playing state as the header, and is then invoked with the
            // AnimatedVisibility scope as its argument.
            AnimatedVisibility(visible = !collapsed) {
                ChapterVideosContent(
                    chapter = chapter,
                    videoPlayingProgresses = videoPlayingProgresses,
                    playingVideoId = playingVideoId,
                    onVideoPlayClick = onVideoPlayClick,
                    videoPlayButtonsVisible = videoPlayButtonsVisible,
                    currentlyPlaying = currentlyPlaying,
                    showPlayingProgress = showPlayingProgress)(this)
            }

            Divider(color = colorCardDivider, thickness = 1.5.dp)
            Row(
                modifier = Modifier.padding(
                    start = 8.dp,
                    top = 6.dp,
                    bottom = 8.dp
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(Icons.Rounded.Schedule, contentDescription = null, modifier = Modifier.size(20.dp))
                // totalDuration is turned into text with the composition's current Context.
                Text(text = totalDuration.toString(LocalContext.current),
                    modifier = Modifier.padding(start = 4.dp),
                    color = colorDefaultText,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal)
            }
        }
    }
}

/**
 * Card body of a chapter, with the rotation of the toggle arrow as a plain value.
 */
@Composable
fun CourseChapterCardContent(
    showPlayingProgress: Boolean,
    playingProgress: Float,
    collapsed: Boolean,
    chapter: FullCourseChapter,
    toggleVideoExpandedButtonRotation: Float,
    onChapterCollapsedStateChanged: (Int) -> Unit,
    videoPlayingProgresses: Map<Int, Float>,
    playingVideoId: Int?,
    onVideoPlayClick: (CourseChapterVideoEntity, Boolean) -> Unit,
    videoPlayButtonsVisible: Boolean,
    currentlyPlaying: Boolean,
    totalDuration: TimeSpan
) {
    // rememberUpdatedState wraps the plain rotation so it fits the class's State parameter, and
    // the wrapped value is refreshed with the newest rotation on each recomposition. The dirty
    // argument is always zero on this path.
    CourseChapterContent(
        showPlayingProgress,
        playingProgress,
        0,
        collapsed,
        chapter,
        rememberUpdatedState(toggleVideoExpandedButtonRotation),
        onChapterCollapsedStateChanged,
        videoPlayingProgresses,
        playingVideoId,
        onVideoPlayClick,
        videoPlayButtonsVisible,
        currentlyPlaying,
        totalDuration
    )()
}

/**
 * Timeline column beside the chapter card: a line up to the marker, the marker, and a line down.
 * The first item hides the upper line and the last one the lower line, keeping their space.
 */
@Composable
fun ConstraintLayoutScope.CourseChapterInnerContent(
    isFirstItem: Boolean,
    isLastItem: Boolean
) {
    // The three references come from the enclosing ConstraintLayout scope and tie the boxes to one
    // another. The destructured names must stay in step with the constraint objects used below.
    val (topLine, marker, bottomLine) = createRefs()
    val topLineModifier = Modifier
        .constrainAs(topLine, CourseChapterTextConstraints(marker))
        .background(if (!isFirstItem) colorPrimary else Color.Transparent, RoundedCornerShape(bottomEnd = 2.dp, bottomStart = 2.dp))

    Box(topLineModifier)

    // The marker is a ring: a 20dp circle in the primary colour lies under a 12dp circle in the
    // background colour, leaving a 4dp band on each side. A RoundedCornerShape whose radius is
    // half the size turns each square box into a circle.
    val markerOuterCircleSize = 20.dp
    val markerInnerCircleSize = 12.dp
    val markerModifier = Modifier
        .size(markerOuterCircleSize)
        .constrainAs(marker, CourseChapterConnectorConstraints(topLine, bottomLine))

    // Center alignment puts the inner circle over the middle of the outer one, and the later child
    // draws on top.
    Box(
        contentAlignment = Alignment.Center,
        modifier = markerModifier
    ) {
        Box(
            modifier = Modifier
                .size(markerOuterCircleSize)
                .background(
                    color = colorPrimary,
                    shape = RoundedCornerShape(markerOuterCircleSize / 2)
                )
        )
        Box(
            modifier = Modifier
                .size(markerInnerCircleSize)
                .background(
                    color = colorBackground,
                    shape = RoundedCornerShape(markerInnerCircleSize / 2)
                )
        )
    }

    val bottomLineModifier = Modifier
        .constrainAs(bottomLine, ChapterVideosConstraints(marker))
        .background(if (!isLastItem) colorPrimary else Color.Transparent, RoundedCornerShape(topStart = 2.dp, topEnd = 2.dp))

    Box(bottomLineModifier)
}
