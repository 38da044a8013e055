/*
 * Pins a layout child to the parent's start, top and end edges so it spans the full width while
 * its height follows its content; the bottom stays unconstrained.
 */
package de.dalreria.babelli.courses.pages.overview

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object MatchParentConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.width = Dimension.matchParent
        constrainAs.height = Dimension.wrapContent
    }
}
