/*
 * Measures the constraint layout's children by handing the fixed constraint set and optimization
 * level to a Measurer, then reports the solved size and leaves placement to
 * ConstraintPlacementLambda. Reading the two shared MutableState values inside measure ties this
 * policy to state written by the content composable and by RemeasureRequest, so Compose reruns
 * measure when either changes.
 */
package de.dalreria.babelli.courses.pages.certificate.create

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

class ConstraintMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        contentTracker.value // read so that content changes trigger a remeasure
        val size = with(measurer) {
            performMeasure(
                constraints,
                layoutDirection,
                constraintSet,
                measurables,
                optimizationLevel
            )
        }
        remeasureRequesterState.value // read so that remeasure requests trigger a remeasure
        // Placement gets the same measurer and measurables, so it lays out exactly what
        // performMeasure just solved.
        return layout(size.width, size.height, placementBlock = ConstraintPlacementLambda(measurer, measurables))
    }
}
