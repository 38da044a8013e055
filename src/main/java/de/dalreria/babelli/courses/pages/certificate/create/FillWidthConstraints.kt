/*
 * Stateless constraint block that anchors a layout to the parent's top and stretches it from the
 * parent's start to its end; height is not set here.
 */
package de.dalreria.babelli.courses.pages.certificate.create

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object FillWidthConstraints : (ConstrainScope) -> Unit {
    override fun invoke(c: ConstrainScope) {
        c.start.linkTo(c.parent.start)
        c.top.linkTo(c.parent.top)
        c.end.linkTo(c.parent.end)
        c.width = Dimension.fillToConstraints
    }
}
