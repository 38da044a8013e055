package de.galdabex.utils.extensions

import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZonedDateTime

/**
 * Adds or subtracts a given number of milliseconds from a OffsetDateTime object.
 */
fun OffsetDateTime.plusMillis(millis: Long) = this.plusNanos(millis * 1_000_000)
/**
 * Millis are scaled to nanos, so 1_500 ms becomes 1_500_000_000 ns. Above about 9.2 trillion ms
 * the product overflows Long without an error.
 */
fun OffsetDateTime.minusMillis(millis: Long) = this.minusNanos(millis * 1_000_000)

/**
 * Adds or subtracts a given number of milliseconds from a LocalDateTime object
 */
fun LocalDateTime.plusMillis(millis: Long) = this.plusNanos(millis * 1_000_000)
/**
 * Same millis-to-nanos scaling and Long limit as the OffsetDateTime version.
 */
fun LocalDateTime.minusMillis(millis: Long) = this.minusNanos(millis * 1_000_000)

/**
 * Adds or subtracts a given number of milliseconds from a ZonedDateTime object
 */
fun ZonedDateTime.plusMillis(millis: Long) = this.plusNanos(millis * 1_000_000)
fun ZonedDateTime.minusMillis(millis: Long) = this.minusNanos(millis * 1_000_000)
