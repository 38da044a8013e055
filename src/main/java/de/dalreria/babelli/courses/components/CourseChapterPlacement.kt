/*
 * Places the measurables at the positions the measurer computed. It relies on the measurer having
 * measured these same measurables earlier in the layout pass.
 */
package de.dalreria.babelli.courses.components

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class CourseChapterPlacement(private val measurer: Measurer, private val measurables: List<Measurable>) :
    Placeable.PlacementScope.() -> Unit {
    override operator fun invoke(scope: Placeable.PlacementScope) {
        measurer.performLayout(
            scope,
            measurables,
        )
    }
}
