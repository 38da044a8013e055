/*
 * Wraps a Measurer as a placement block: when invoked inside a PlacementScope, it lays out and
 * places the given measurables through performLayout.
 */
package de.dalreria.babelli.courses.pages.detail

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class CourseDetailMainMeasurePlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>,
    ) : (Placeable.PlacementScope) -> Unit {
        override fun invoke(scope: Placeable.PlacementScope) {
            measurer.performLayout(scope, measurables)
        }
    }
