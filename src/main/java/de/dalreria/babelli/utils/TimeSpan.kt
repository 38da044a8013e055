/*
 * Holds a duration split into hours, minutes and seconds, and renders it as localized text through
 * Android string resources. The companion factories build instances either from explicit fields or
 * by splitting a raw count of seconds or milliseconds. toString(context) first sorts the hours and
 * minutes into a private StringType case, then picks the matching resource and format arguments.
 * Seconds never reach the text.
 */
package de.dalreria.babelli.utils

import android.content.Context

import de.dalreria.babelli.R

import java.util.concurrent.TimeUnit

data class TimeSpan(
    val hours: Int,
    val minutes: Int,
    val seconds: Int,
) {

    /**
     * Singular and plural forms are told apart by checking for exactly 1 versus more than 1, so 1
     * hour and 5 minutes gives OneHourAndMinutes(5). Negative hours or minutes match no branch and
     * fall to Unknown.
     */
    private fun getStringType(): StringType = when {
        hours > 1 && minutes > 1 -> StringType.HoursAndMinutes(hours, minutes)
        hours == 1 && minutes > 1 -> StringType.OneHourAndMinutes(minutes)
        hours > 1 && minutes == 1 -> StringType.HoursAndOneMinute(hours)
        hours == 1 && minutes == 1 -> StringType.OneHourAndOneMinute
        hours > 1 && minutes == 0 -> StringType.OnlyHours(hours)
        hours == 1 && minutes == 0 -> StringType.OneHour
        hours == 0 && minutes > 1 -> StringType.OnlyMinutes(minutes)
        hours == 0 && minutes == 1 -> StringType.OneMinute
        hours == 0 && minutes == 0 -> StringType.LessThanOneMinute
        else -> StringType.Unknown
    }

    /**
     * Unknown returns an empty string, so negative fields render as nothing instead of throwing.
     */
    fun toString(context: Context): String = when (val type = getStringType()) {
        is StringType.HoursAndMinutes -> context.getString(
            R.string.time_span_hours_and_minutes,
            type.hours,
            type.minutes
        )

        is StringType.OneHourAndMinutes -> context.getString(
            R.string.time_span_one_hour_and_minutes,
            type.minutes
        )

        is StringType.HoursAndOneMinute -> context.getString(
            R.string.time_span_hours_and_one_minute,
            type.hours
        )

        is StringType.OneHourAndOneMinute -> context.getString(R.string.time_span_one_hour_and_one_minute)
        is StringType.OnlyHours -> context.getString(R.string.time_span_only_hours, type.hours)
        is StringType.OneHour -> context.getString(R.string.time_span_one_hour)
        is StringType.OnlyMinutes -> context.getString(R.string.time_span_only_minutes, type.minutes)
        is StringType.OneMinute -> context.getString(R.string.time_span_one_minute)
        is StringType.LessThanOneMinute -> context.getString(R.string.time_span_less_than_on_minute)
        is StringType.Unknown -> ""
    }

    /**
     * Each case carries only the numbers its resource format needs, so the singular cases are
     * argument-free objects.
     */
    private sealed class StringType {
        data class HoursAndMinutes(val hours: Int, val minutes: Int) : StringType()
        data class OneHourAndMinutes(val minutes: Int) : StringType()
        data class HoursAndOneMinute(val hours: Int) : StringType()
        object OneHourAndOneMinute : StringType()
        data class OnlyHours(val hours: Int) : StringType()
        data class OnlyMinutes(val minutes: Int) : StringType()
        object OneHour : StringType()
        object OneMinute : StringType()
        object LessThanOneMinute : StringType()
        object Unknown : StringType()
    }

    companion object {
        fun of(hours: Int, minutes: Int, seconds: Int): TimeSpan = TimeSpan(hours, minutes, seconds)
        fun of(hours: Int, minutes: Int): TimeSpan = TimeSpan(hours, minutes, 0)

        /**
         * For example, 3725 seconds gives 1 hour, 2 minutes and 5 seconds. Negative input keeps
         * its sign through Kotlin division and remainder, which yields negative fields. Any unit
         * other than seconds or milliseconds throws IllegalArgumentException.
         */
        fun of(timeSpan: Long, timeUnit: TimeUnit = TimeUnit.SECONDS): TimeSpan {
            return when (timeUnit) {
                TimeUnit.SECONDS -> {
                    val hours = (timeSpan / 3600).toInt()
                    val minutes = ((timeSpan % 3600) / 60).toInt()
                    val seconds = (timeSpan % 60).toInt()

                    of(hours, minutes, seconds)
                }

                TimeUnit.MILLISECONDS -> {
                    // Integer division drops the sub-second remainder, so 1999 ms counts as 1
                    // second.
                    val timeInSeconds = timeSpan / 1000

                    val hours = (timeInSeconds / 3600).toInt()
                    val minutes = ((timeInSeconds % 3600) / 60).toInt()
                    val seconds = (timeInSeconds % 60).toInt()

                    of(hours, minutes, seconds)
                }

                else -> throw IllegalArgumentException("The provided time unit isn't either TimeUnit.SECONDS nor TimeUnit.MILLISECONDS")
            }
        }
    }
}
