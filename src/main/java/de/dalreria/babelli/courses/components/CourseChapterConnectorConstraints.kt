/*
 * Places a widget vertically between the bottom of one reference and the top of another, and
 * centres it horizontally in the parent. No width or height is set, so the widget keeps its
 * default dimension behaviour.
 */
package de.dalreria.babelli.courses.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class CourseChapterConnectorConstraints(
    private val upperConnectorConstraints: ConstrainedLayoutReference,
    private val lowerConnectorConstraints: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(upperConnectorConstraints.bottom)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
        constrainScope.bottom.linkTo(lowerConnectorConstraints.top)
    }
}
