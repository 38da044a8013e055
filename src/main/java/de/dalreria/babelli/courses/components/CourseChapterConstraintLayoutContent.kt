/*
 * Builds the content of one course chapter row inside a constraint layout: a narrow connector
 * column on the left and a card with the chapter's details on the right. Each composition resets
 * the shared scope, recreates the two references and constrains both children against each other.
 * It then hands a snapshot of the resulting constraints to CourseChapterSideEffect. The tracker,
 * composition source, start and end sets and channel come in from the enclosing layout and are
 * written here, so this lambda must run as that layout's content.
 */
package de.dalreria.babelli.courses.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import de.dalreria.babelli.data.models.local.views.FullCourseChapter
import de.dalreria.babelli.ui.compose.assets.colorCardBackground
import de.dalreria.babelli.utils.TimeSpan
import kotlinx.coroutines.channels.Channel

class CourseChapterConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
    private val isFirstItem: Boolean,
    private val isLastItem: Boolean,
    private val showPlayingProgress: Boolean,
    private val playingProgress: Float,
    private val dirty: Int,
    private val collapsed: Boolean,
    private val chapter: FullCourseChapter,
    private val toggleVideoExpandedButtonRotation: State<Float>,
    private val onChapterCollapsedStateChanged: (Boolean) -> Unit,
    private val videoPlayingProgresses: Map<Int, Float>,
    private val playingVideoId: Int?,
    private val onVideoPlayClick: (Int) -> Unit,
    private val videoPlayButtonsVisible: Boolean,
    private val currentlyPlaying: Boolean,
    private val totalDuration: TimeSpan
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        contentTracker.value = Unit
        // Only the first composer records itself; once the value is Content or any other source,
        // it is left unchanged.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears what the previous pass registered, so createRefs below returns the same two
        // references instead of adding new ones.
        scope.reset()
        val (card, text) = scope.createRefs()
        // Connector column to the left of the card
        ConstraintLayout(
            modifier =
            scope.constrainAs(
                Modifier, card,
                remember(text) {
                    // Remembered per text reference, so recompositions reuse one constraint object
                    // while that reference stays the same.
                    CourseChapterCardConstraints(text)
                },
            ),
        ) {
            // The inner column holds a line above the dot, the dot, and a line below it, forming
            // the vertical connector between chapters.
            val (upperConnector, dot, lowerConnector) = createRefs()
            // Transparent on the first item, so the connector does not extend above the first
            // chapter.
            Box(
                modifier = Modifier
                    .constrainAs(upperConnector, CourseChapterTextConstraints(dot))
                    .background(if (isFirstItem) Color.Transparent else colorCardBackground)
            )
            Box(
                modifier = Modifier.constrainAs(dot, CourseChapterConnectorConstraints(upperConnector, lowerConnector))
            )
            // Runs as a 4dp-wide line from 8dp below the dot to the column's bottom, and is
            // transparent on the last item so the connector ends at its dot.
            Box(
                modifier = Modifier
                    .constrainAs(lowerConnector) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(dot.bottom, margin = 8.dp)
                        bottom.linkTo(parent.bottom)
                        height = Dimension.fillToConstraints
                        width = Dimension.value(4.dp)
                    }
                    .background(if (isLastItem) Color.Transparent else colorCardBackground)
            )
        }
        val modifier2 = Modifier
        val constrainedModifier2 =
            scope.constrainAs(
                modifier2, text,
                remember(card) {
                    CourseChapterEdgeConstraints(card)
                },
            )
        // A top padding of 8dp separates consecutive cards; the first card gets none, so the list
        // starts flush.
        Card(
            elevation = 0.dp,
            shape = RoundedCornerShape(8.dp),
            modifier = constrainedModifier2.then(Modifier.padding(top = if (isFirstItem) 0.dp else 8.dp)),
            backgroundColor = colorCardBackground,
            border = null
        ) {
            CourseChapterCard(
                showPlayingProgress,
                playingProgress,
                dirty,
                collapsed,
                chapter,
                toggleVideoExpandedButtonRotation,
                onChapterCollapsedStateChanged,
                videoPlayingProgresses,
                playingVideoId,
                onVideoPlayClick,
                videoPlayButtonsVisible,
                currentlyPlaying,
                totalDuration
            )
        }
        // Runs after this composition is applied, so its snapshot includes every constraint
        // registered above.
        SideEffect(
            CourseChapterSideEffect(scope, start, end, channel)
        )
    }
}
