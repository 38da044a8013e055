/*
 * Returns constraints that stretch the button bar across the bottom of its parent, 80 dp tall once
 * the list's first visible item index is 2 or more and 0 dp below that, so at index 1 the bar is
 * collapsed.
 */
package de.dalreria.babelli.courses.pages.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

// Constrainlayout props for button bar
@Composable
internal fun CourseDetailMainButtonsBarConstraintSet(firstVisibleItemIndex: Int) : ConstrainScope.() -> Unit {
    return {
        start.linkTo(parent.start)
        bottom.linkTo(parent.bottom)
        end.linkTo(parent.end)
        width = Dimension.fillToConstraints
        height = Dimension.value(if (firstVisibleItemIndex >= 2) 80.dp else 0.dp)
    }
}
