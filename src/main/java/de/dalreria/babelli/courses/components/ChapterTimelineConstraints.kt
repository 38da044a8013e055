/*
 * Constraint block for a layout child that spans the parent's full height and runs from 16 dp past
 * the given reference's end to the parent's end.
 */
package de.dalreria.babelli.courses.components

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ChapterTimelineConstraints(
    private val timelineConstraints: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(parent.top)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
            start.linkTo(timelineConstraints.end, margin = 16.dp)
            // The width stretches between the start and end links instead of wrapping its content.
            width = Dimension.fillToConstraints
        }
    }
}
