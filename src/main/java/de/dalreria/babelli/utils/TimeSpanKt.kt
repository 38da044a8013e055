/*
 * Exposes a top-level function that splits a raw seconds or milliseconds count into a TimeSpan,
 * using the same arithmetic as TimeSpan.of(Long, TimeUnit). The JvmName annotation fixes the name
 * of the Java facade class.
 */
@file:JvmName("TimeSpanKt")

package de.dalreria.babelli.utils

import java.util.concurrent.TimeUnit

fun timeSpanToTime(timeSpan: Long, timeUnit: TimeUnit = TimeUnit.SECONDS): TimeSpan {
    return when (timeUnit) {
        TimeUnit.SECONDS -> {
            val hours = (timeSpan / 3600).toInt()
            val minutes = ((timeSpan % 3600) / 60).toInt()
            val seconds = (timeSpan % 60).toInt()

            TimeSpan.of(hours, minutes, seconds)
        }

        TimeUnit.MILLISECONDS -> {
            // Milliseconds are first truncated to whole seconds, so 61500 ms becomes 61 s, which
            // gives 0 hours, 1 minute and 1 second.
            val timeInSeconds = timeSpan / 1000

            val hours = (timeInSeconds / 3600).toInt()
            val minutes = ((timeInSeconds % 3600) / 60).toInt()
            val seconds = (timeInSeconds % 60).toInt()

            TimeSpan.of(hours, minutes, seconds)
        }

        else -> throw IllegalArgumentException("The provided time unit isn't either TimeUnit.SECONDS nor TimeUnit.MILLISECONDS")
    }
}
