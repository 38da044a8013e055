/*
 * Measures and places the ConstraintLayout children through the shared Measurer, using the inline
 * constraint set and the optimization level it was given. Reading the two tracker states inside
 * measure subscribes this pass to them, so writes from the content or from the remeasure trigger
 * schedule another measurement.
 */
package de.dalreria.babelli.courses.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

class CourseChapterConstraintMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>
): MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // The value is unused; the read alone registers the dependency on content passes.
        contentTracker.value
        val size = measurer.performMeasure(
            constraints = constraints,
            layoutDirection = layoutDirection,
            constraintSet = constraintSet,
            measurables = measurables,
            optimizationLevel = optimizationLevel
        )
        remeasureRequesterState.value // so this'll requestRemeasure on changes to it
        return layout(size.width, size.height) {
            // Placement uses what performMeasure just computed, so it has to come after that call.
            measurer.performLayout(this, measurables)
        }
    }
}
