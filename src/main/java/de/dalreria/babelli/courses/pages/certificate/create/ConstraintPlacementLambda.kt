/*
 * Runs the Measurer's layout pass in a Compose placement scope, placing measurables where the
 * preceding performMeasure call put them, so measuring must happen first.
 */
package de.dalreria.babelli.courses.pages.certificate.create

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class ConstraintPlacementLambda(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            with(measurer) {
                performLayout(measurables)
            }
        }
    }
}
