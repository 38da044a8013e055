/*
 * Constraint block for a 4 dp wide vertical strip, centered horizontally in the parent, that runs
 * from 8 dp below the given reference down to the parent's bottom.
 */
package de.dalreria.babelli.courses.components

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ChapterVideosConstraints(
    private val textConstraints: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            // Linking both start and end to the parent while the width is fixed centers the strip
            // horizontally.
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(textConstraints.bottom, margin = 8.dp)
            bottom.linkTo(parent.bottom)
            width = Dimension.value(4.dp)
            // The height stretches between the top and bottom links, so the strip grows with the
            // parent.
            height = Dimension.fillToConstraints
        }
    }
}
