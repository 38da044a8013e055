/*
 * Maps the scroll position to a Dp that is linearly interpolated between initial and target.
 */
package de.dalreria.babelli.utils

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.unit.Dp

fun ScrollState.dp(
    initial: Float,
    target: Float,
    maxScrollProgress: Float,
    minScrollProgress: Float = 0F
): Dp {
    // Progress is value divided by maxScrollProgress of the scroll range, minus the offset, and
    // capped at 1. For example, value 50 with maxValue 200 and maxScrollProgress 0.5 gives 0.5.
    var scrollProgression = (if(maxValue == 0) 0F else value / (maxValue * maxScrollProgress)) - minScrollProgress
    if(scrollProgression > 1F) {
        scrollProgression = 1F
    }
    val targetDp = if(initial < target) {
        initial + (target - initial) * scrollProgression
    } else {
        initial - (initial - target) * scrollProgression
    }
    return Dp(targetDp)
}
