/*
 * Constrains one widget to sit between the parent's start edge and the start of a given reference,
 * taking the reference's top and bottom as its own. Its width wraps its content, while its height
 * stretches to the reference's full height.
 */
package de.dalreria.babelli.courses.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class CourseChapterCardConstraints(
    private val cardConstraints: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.top.linkTo(cardConstraints.top)
        constrainScope.bottom.linkTo(cardConstraints.bottom)
        constrainScope.end.linkTo(cardConstraints.start)

        constrainScope.width = Dimension.wrapContent
        constrainScope.height = Dimension.fillToConstraints
    }
}
