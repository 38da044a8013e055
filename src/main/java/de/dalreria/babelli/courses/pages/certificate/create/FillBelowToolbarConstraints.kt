/*
 * Constraint block that places a layout between the bottom of the given toolbar reference and the
 * bottom of the parent, spanning the parent's full width.
 */
package de.dalreria.babelli.courses.pages.certificate.create

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class FillBelowToolbarConstraints(private val toolbarConstraints: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(c: ConstrainScope) {
        c.start.linkTo(c.parent.start)
        c.top.linkTo(toolbarConstraints.bottom)
        c.end.linkTo(c.parent.end)
        c.bottom.linkTo(c.parent.bottom)
        // fillToConstraints makes the height equal the space left below the toolbar.
        c.height = Dimension.fillToConstraints
    }
}
