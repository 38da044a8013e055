/*
 * Snapshots the scope's current constraints after a composition. The first snapshot seeds both
 * start and end, and later snapshots are offered to the channel without suspending.
 */
package de.dalreria.babelli.courses.components

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class CourseChapterSideEffect(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override operator fun invoke() {
        // Cloned so that later resets of the scope do not alter the stored set.
        val newConSet = RawConstraintSet(scope.containerObject.clone())
        if (start.value == null || end.value == null) {
            start.value = newConSet
            end.value = start.value
            return
        }
        channel.trySend(newConSet)
    }
}
