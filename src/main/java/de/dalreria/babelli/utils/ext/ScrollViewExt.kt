/*
 * Maps how far a ScrollView or NestedScrollView has scrolled onto a size between an initial and a
 * target dp value, and returns that size in pixels. Both versions use the same formula.
 */
package de.dalreria.babelli.utils.ext

import android.widget.ScrollView

import androidx.core.widget.NestedScrollView

fun ScrollView.dp(
    initial: Double,
    target: Double,
    maxScrollProgress: Double,
    minScrollProgress: Double = 0.0,
): Float {
    // Negative overscroll counts as zero. For example, with height 1000, maxScrollProgress 0.5 and
    // scrollY 250, progress is 0.5.
    var progress = (if (scrollY < 0) 0 else scrollY) / (height * maxScrollProgress) - minScrollProgress
    if(progress > 1)
        progress = 1.0

    // Both branches interpolate linearly: initial 56, target 0 and progress 0.5 give 28.
    val dp = if(initial < target)
        initial + (target - initial) * progress
    else
        initial - (initial - target) * progress

    return dp.toPx
}

fun NestedScrollView.dp(
    initial: Double,
    target: Double,
    maxScrollProgress: Double,
    minScrollProgress: Double = 0.0,
): Float {
    var progress = (if (scrollY < 0) 0 else scrollY) / (height * maxScrollProgress) - minScrollProgress
    if(progress > 1)
        progress = 1.0

    val dp = if(initial < target)
        initial + (target - initial) * progress
    else
        initial - (initial - target) * progress

    return dp.toPx
}
