/*
 * Forces a remeasure. Flipping the boolean always changes the state the measure policy reads, and
 * the constraint set is flagged as dirty.
 */
package de.dalreria.babelli.courses.components

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class CourseChapterConstraintRemeasure(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
): () -> Unit {
    override fun invoke() {
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
