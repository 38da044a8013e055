/*
 * Snapshots the scope's current constraint container as a RawConstraintSet on each call. The first
 * call stores the same snapshot in both start and end, and once both are set, each later snapshot
 * is sent to the channel instead.
 */
package de.dalreria.babelli.courses.components

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class ConstraintSetUpdater(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        val constraints = RawConstraintSet(scope.containerObject.clone())
        if (start.value != null && end.value != null) {
            // trySend does not suspend, so a snapshot the channel cannot accept is dropped.
            channel.trySend(constraints)
        } else {
            start.value = constraints
            end.value = start.value
        }
    }
}
