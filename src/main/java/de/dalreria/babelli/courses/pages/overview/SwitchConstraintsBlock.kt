/*
 * Constrains a composable to the parent's full width below the given reference, stretching from
 * that reference's bottom down to the parent's bottom.
 */
package de.dalreria.babelli.courses.pages.overview

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

@Suppress("LambdaLast")
private class SwitchConstraintsBlock(
    private val switchConstraints: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainBlock: ConstrainScope) {
        constrainBlock.start.linkTo(constrainBlock.parent.start)
        constrainBlock.top.linkTo(switchConstraints.bottom)
        constrainBlock.end.linkTo(constrainBlock.parent.end)
        constrainBlock.bottom.linkTo(constrainBlock.parent.bottom)
        constrainBlock.width = Dimension.matchParent
        // The height becomes whatever gap remains between switchConstraints.bottom and the
        // parent's bottom.
        constrainBlock.height = Dimension.fillToConstraints
    }

}
