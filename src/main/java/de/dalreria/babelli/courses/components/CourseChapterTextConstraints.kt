/*
 * Makes a fixed 4dp-wide line, centred in the parent, that runs from the parent's top down to 8dp
 * above a given reference. For example, with the reference's top at 40dp, the line is 32dp tall.
 */
package de.dalreria.babelli.courses.components

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class CourseChapterTextConstraints(
    private val textConstraints: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.bottom.linkTo(
            textConstraints.top,
            margin = 8.dp
        )

        // fillToConstraints makes the height follow the top and bottom links rather than the
        // content.
        constrainScope.height = Dimension.fillToConstraints
        constrainScope.width = Dimension.value(4.dp)
    }
}
