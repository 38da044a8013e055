/*
 * Unwraps each Compose State that the course detail screen holds into its current value, with one
 * function per state: chapter collapse flags, video resolution and playback flags, progress per
 * course, chapter and video, the texts, the price, the free flag and the coupon. Each function
 * only reads delegate.value, so a caller that reads it during composition is recomposed when that
 * state changes.
 */
package de.dalreria.babelli.courses.pages.detail

import androidx.compose.runtime.State
import de.dalreria.babelli.courses.pages.detail.data.CouponState

// Reads of the detail screen's states, taken while the content composes.
internal fun readChapterCollapsedStates(delegate: State<Map<Int, Boolean>>) = delegate.value
internal fun readVideoResolution(delegate: State<String>) = delegate.value
internal fun readVideoStarted(delegate: State<Boolean>) = delegate.value
internal fun readCurrentlyPlaying(delegate: State<Boolean>) = delegate.value
internal fun readCoursePlayingProgress(delegate: State<Float>) = delegate.value
internal fun readChapterPlayingProgresses(delegate: State<Map<Int, Float>>) = delegate.value
internal fun readVideoPlayingProgresses(delegate: State<Map<Int, Float>>) = delegate.value
internal fun readTitle(delegate: State<String>) = delegate.value
internal fun readSubtitle(delegate: State<String>) = delegate.value
internal fun readDescription(delegate: State<String>) = delegate.value
internal fun readCoursePrice(delegate: State<Double>) = delegate.value
internal fun readIsFree(delegate: State<Boolean>) = delegate.value
internal fun readCouponCode(delegate: State<String>) = delegate.value
internal fun readCouponState(delegate: State<CouponState>): CouponState = delegate.value
