/*
 * Forces a new layout pass: flipping the boolean always changes the state ConstraintMeasurePolicy
 * reads, and knownDirty marks the constraint set for recomputation.
 */
package de.dalreria.babelli.courses.pages.certificate.create

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class RemeasureRequest(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : Function0<Unit> {
    override fun invoke() {
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
