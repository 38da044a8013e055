/*
 * Makes a layout child fill the space below the referenced element: its top links to that
 * reference's bottom, its other edges link to the parent, and fillToConstraints stretches its
 * height across the span between them.
 */
package de.dalreria.babelli.courses.pages.overview

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class SwitchConstraints(private val switchConstraints: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.top.linkTo(switchConstraints.bottom)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        constrainAs.width = Dimension.matchParent
        constrainAs.height = Dimension.fillToConstraints
    }
}
