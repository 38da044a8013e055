package de.dalreria.babelli.courses.pages.overview

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

/**
 * Captures the current constraint set of [scope]. Until both [start] and [end]
 * are known, it is stored in them; afterwards it is sent to [channel].
 */
@Suppress("LambdaLast")
private class ConstraintSetCapture(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {

    override fun invoke() {
        val rawConstraintSet = RawConstraintSet(scope.containerObject.clone())
        // If either value is still null, both are set to the same snapshot.
        if (start.value == null || end.value == null) {
            start.value = rawConstraintSet
            end.value = start.value
        } else {
            // trySend does not suspend; if the channel cannot accept the snapshot, it is dropped.
            channel.trySend(rawConstraintSet)
        }
    }

}
