/*
 * Renders one chapter row of a course list. A full-width ConstraintLayout places a side column
 * (CourseChapterInnerContent, given the first/last flags) to the left of a rounded card. The card
 * holds CourseChapterCardContent, which gets the chapter, collapse, playback and progress values
 * exactly as the caller passed them. The side column is stretched between the card's top and
 * bottom, so its height follows the card, and the card's height follows its content. The only
 * state kept here is the animated rotation of the expand toggle, derived from collapsed.
 */
package de.dalreria.babelli.courses.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import de.dalreria.babelli.courses.purchasableCourse
import de.dalreria.babelli.data.models.local.entities.course.CourseChapterVideoEntity
import de.dalreria.babelli.data.models.local.views.FullCourseChapter
import de.dalreria.babelli.ui.compose.assets.colorCardBackground
import de.dalreria.babelli.utils.TimeSpan

/**
 * Apart from the toggle animation, all state comes from the caller, and changes leave only through
 * onChapterCollapsedStateChanged and onVideoPlayClick.
 */
@Composable
fun CourseChapter(
    chapter: FullCourseChapter,
    collapsed: Boolean,
    onChapterCollapsedStateChanged: (Int) -> Unit,
    onVideoPlayClick: (CourseChapterVideoEntity, Boolean) -> Unit,
    videoPlayButtonsVisible: Boolean,
    showPlayingProgress: Boolean,
    playingProgress: Float,
    videoPlayingProgresses: Map<Int, Float>,
    currentlyPlaying: Boolean,
    playingVideoId: Int?,
    modifier: Modifier = Modifier,
    isFirstItem: Boolean,
    isLastItem: Boolean,
) {
    // Recomputed on each recomposition from the chapter's totalDuration and handed to the card
    // content.
    val totalDurationSpan = TimeSpan.of(chapter.chapter.totalDuration)
    // Expanded targets 180 and collapsed targets 0, so flipping collapsed animates a half-turn
    // instead of jumping between the two angles.
    val toggleVideoExpandedButtonRotation by animateFloatAsState(
        targetValue = if (collapsed) 0f else 180f,
        label = ""
    )
    ConstraintLayout(
        modifier = modifier.fillMaxWidth()
    ) {
        // The two children reference each other without a cycle. The side layout takes its
        // horizontal position from the parent and its vertical bounds from the card, while the
        // card takes its top from the parent and its start from the side layout.
        val (nestedChapterLayout, cardComposable) = createRefs()
        // nested layout placed beside the card
        ConstraintLayout(
            modifier = Modifier.constrainAs(
            nestedChapterLayout
        ) {
            top.linkTo(cardComposable.top)
            start.linkTo(parent.start)
            bottom.linkTo(cardComposable.bottom)
            // With top and bottom linked to the card, fillToConstraints makes this column exactly
            // as tall as the card, including the card's top padding, so the column also covers the
            // gap above every card except the first.
            height = Dimension.fillToConstraints
        }) {
            CourseChapterInnerContent(isFirstItem, isLastItem)
        }
        // The top padding sits in the modifier after constrainAs, so it lies inside the card's
        // constrained bounds. Every item except the first gets an 8dp gap above its card.
        Card(
            modifier = Modifier
                .constrainAs(cardComposable) {
                    start.linkTo(nestedChapterLayout.end)
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                    // Takes whatever width remains between the side column's end and the parent's
                    // end.
                    width = Dimension.fillToConstraints
                    height = Dimension.wrapContent
                }
                .padding(top = if (!isFirstItem) 8.dp else 0.dp),
            shape = RoundedCornerShape(8.dp),
            backgroundColor = colorCardBackground,
            elevation = 0.dp
        ) {
            // The arguments are positional, so their order here has to match the callee's
            // parameter order.
            CourseChapterCardContent(
                showPlayingProgress,
                playingProgress,
                collapsed,
                chapter,
                toggleVideoExpandedButtonRotation,
                onChapterCollapsedStateChanged,
                videoPlayingProgresses,
                playingVideoId,
                onVideoPlayClick,
                videoPlayButtonsVisible,
                currentlyPlaying,
                totalDurationSpan
            )
        }
    }
}

/**
 * Shows the three list positions, all using the first chapter of purchasableCourse, expanded.
 */
@Preview(showBackground = true)
@Composable
fun PreviewCourseChapter() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The first item has no top gap and shows the progress bar at half.
        CourseChapter(
            modifier = Modifier.fillMaxWidth(),
            chapter = purchasableCourse.chapters.first(),
            collapsed = false,
            onChapterCollapsedStateChanged = {},
            onVideoPlayClick = { _, _ -> },
            videoPlayButtonsVisible = true,
            currentlyPlaying = false,
            playingVideoId = null,
            videoPlayingProgresses = emptyMap(),
            showPlayingProgress = true,
            playingProgress = 0.5f,
            isFirstItem = true,
            isLastItem = false
        )
        // A middle item with a top gap and playing progress hidden.
        CourseChapter(
            modifier = Modifier.fillMaxWidth(),
            chapter = purchasableCourse.chapters.first(),
            collapsed = false,
            onChapterCollapsedStateChanged = {
            },
            onVideoPlayClick = { _, _ -> },
            videoPlayButtonsVisible = true,
            currentlyPlaying = false,
            playingVideoId = null,
            videoPlayingProgresses = emptyMap(),
            showPlayingProgress = false,
            playingProgress = 0.5f,
            isFirstItem = false,
            isLastItem = false
        )
        // The last item, with isLastItem set, so the side column can render its end variant.
        CourseChapter(
            modifier = Modifier.fillMaxWidth(),
            chapter = purchasableCourse.chapters.first(),
            collapsed = false,
            onChapterCollapsedStateChanged = {
            },
            onVideoPlayClick = { _, _ -> },
            videoPlayButtonsVisible = true,
            currentlyPlaying = false,
            playingVideoId = null,
            videoPlayingProgresses = emptyMap(),
            showPlayingProgress = true,
            playingProgress = 0.5f,
            isFirstItem = false,
            isLastItem = true
        )
    }
}
