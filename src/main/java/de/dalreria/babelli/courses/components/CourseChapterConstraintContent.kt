/*
 * Draws one entry of a vertical timeline inside a ConstraintLayout: a 2dp connector above, a ring
 * marker, and a 2dp connector below. The outer connectors are hidden on the first and last
 * entries. Each pass marks that content has run, rebuilds the scope's refs and declares the boxes.
 * After the pass is applied, it rotates the stored scopes and signals the channel.
 */
package de.dalreria.babelli.courses.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import de.dalreria.babelli.ui.compose.assets.colorBackground
import de.dalreria.babelli.ui.compose.assets.colorPrimary
import kotlinx.coroutines.channels.Channel

class CourseChapterConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<ConstraintLayoutScope?>,
    private val end: MutableState<ConstraintLayoutScope?>,
    private val channel: Channel<Unit>,
    private val isFirstItem: Boolean,
    private val isLastItem: Boolean,
) {

    @Composable
    operator fun invoke() {
        // Writes the tracker that CourseChapterConstraintMeasurePolicy reads during measure, which
        // lets a content pass invalidate that measurement.
        contentTracker.value = Unit
        // Only an Unknown source is overwritten, so a source recorded earlier survives later
        // recompositions.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the previous pass's refs so createRefs hands out a fresh set; the destructuring
        // takes the first three.
        scope.reset()
        val (topIndicatorTop, lessonImageBox, bottomIndicatorTop) = scope.createRefs()

        with(scope) {
            /* 0 - indicatorLine top */
            Box(
                modifier = Modifier
                    .constrainAs(ref = topIndicatorTop) {
                        // Inside constrainAs, start and end are the constrain scope's anchors, not
                        // this class's MutableState fields of the same names. The connector spans
                        // from the parent's top to the ring's top at a fixed 2dp by 2dp, centered
                        // on the ring.
                        top.linkTo(parent.top, margin = 0.dp)
                        start.linkTo(lessonImageBox.start, margin = 0.dp)
                        end.linkTo(lessonImageBox.end, margin = 0.dp)
                        bottom.linkTo(lessonImageBox.top, margin = 0.dp)
                        height = Dimension.value(2.dp)
                        width = Dimension.value(2.dp)
                        centerHorizontallyTo(lessonImageBox)
                    }
                    .background(
                        color = if (!isFirstItem) {
                            // Every entry but the first shows the upper connector. On the first,
                            // the box stays but is drawn transparent, so the constraints do not
                            // change.
                            colorPrimary
                        } else {
                            Color.Transparent
                        },
                        shape = RoundedCornerShape(
                            bottomEnd = 2.dp,
                            bottomStart = 2.dp
                        )
                    ),
            )

            /* 1 - lesson image box */
            Box(
                modifier = Modifier
                    .size(20.dp)
                    .constrainAs(ref = lessonImageBox) {
                        // Vertically the ring sits between the parent's top and the lower
                        // connector. Horizontally it runs from the upper connector's end to the
                        // parent's end, and its size stays 20dp.
                        top.linkTo(parent.top, margin = 0.dp)
                        start.linkTo(topIndicatorTop.end, margin = 0.dp)
                        bottom.linkTo(bottomIndicatorTop.top, margin = 0.dp)
                        end.linkTo(parent.end, margin = 0.dp)
                    },
                contentAlignment = Alignment.Center
            ) {
                // A 20dp primary circle under a centered 12dp background circle leaves a ring (20
                // - 12) / 2 = 4dp wide. Each corner radius is half the box size, which makes both
                // boxes full circles.
                Box(
                    modifier = Modifier
                        .size(
                            size = 20.dp
                        )
                        .background(
                            color = colorPrimary,
                            shape = RoundedCornerShape(size = 10.dp)
                        )
                )
                Box(
                    modifier = Modifier
                        .size(12.dp)
                        .background(
                            color = colorBackground,
                            shape = RoundedCornerShape(size = 6.dp)
                        )
                )
            }

            /* 2 - indicatorLine bottom */
            Box(
                modifier = Modifier
                    .constrainAs(ref = bottomIndicatorTop) {
                        // Mirrors the upper connector: it runs from the ring's bottom to the
                        // parent's bottom at 2dp by 2dp, with rounded top corners.
                        top.linkTo(lessonImageBox.bottom, margin = 0.dp)
                        start.linkTo(lessonImageBox.start, margin = 0.dp)
                        end.linkTo(lessonImageBox.end, margin = 0.dp)
                        bottom.linkTo(parent.bottom, margin = 0.dp)
                        height = Dimension.value(2.dp)
                        width = Dimension.value(2.dp)
                        centerHorizontallyTo(lessonImageBox)
                    }
                    .background(
                        color = if (!isLastItem) {
                            colorPrimary
                        } else {
                            Color.Transparent
                        },
                        shape = RoundedCornerShape(topStart = 2.dp, topEnd = 2.dp)
                    ),
            )
        }

        // Runs only after the composition is applied, so a discarded pass does not update start
        // and end.
        SideEffect {
            // Keeps the two latest scopes: after passes A then B, start holds A and end holds B.
            start.value = end.value
            end.value = scope
            // trySend does not suspend. If the channel cannot take the signal, it is dropped and
            // the result is ignored.
            channel.trySend(Unit)
        }
    }
}
