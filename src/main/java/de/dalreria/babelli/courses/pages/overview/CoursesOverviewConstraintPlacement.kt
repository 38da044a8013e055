/*
 * Places the constraint layout's children by handing the placement scope and measurables to the
 * Measurer, which performs the layout.
 */
package de.dalreria.babelli.courses.pages.overview

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class CoursesOverviewConstraintPlacement(
	private val measurer: Measurer,
	private val measurables: List<Measurable>,
) : (Placeable.PlacementScope) -> Unit {

	override operator fun invoke(scope: Placeable.PlacementScope) {
		measurer.performLayout(scope, measurables)
	}
}
