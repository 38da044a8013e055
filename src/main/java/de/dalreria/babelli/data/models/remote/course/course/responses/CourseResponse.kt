/*
 * Describes the JSON shape of one course as decoded from the remote payload into a single
 * immutable value by a Moshi-generated adapter. Chapters, price tiers, additional content and the
 * playback position are decoded by their own response types. The extension functions in
 * CourseResponseKt then flatten the result into local entities.
 */
package de.dalreria.babelli.data.models.remote.course.course.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import de.dalreria.babelli.data.models.remote.course.course.fragments.CourseAdditionalContentResponse
import de.dalreria.babelli.data.models.remote.course.course.fragments.CourseChapterResponse
import de.dalreria.babelli.data.models.remote.course.course.fragments.CoursePlaybackPositionResponse
import de.dalreria.babelli.data.models.remote.course.course.fragments.PriceTierResponse

@JsonClass(generateAdapter = true)
data class CourseResponse(
    @Json(name = "id") val id: Int,
    @Json(name = "title") val title: String,
    @Json(name = "subtitle") val subtitle: String,
    @Json(name = "description") val description: String,
    @Json(name = "ssw") val pregnancyWeek: Int,
    @Json(name = "day") val dayInPregnancyWeek: Int,
    @Json(name = "teaser_video") val teaserVideo: String?,
    @Json(name = "image") val image: String?,
    @Json(name = "learnings") val learnings: List<String>,
    @Json(name = "recommendations") val recommendations: List<String>,
    @Json(name = "total_duration") val totalDuration: Long,
    @Json(name = "playing_progress") val playingProgress: Float,
    @Json(name = "chapters") val chapters: List<CourseChapterResponse>,
    @Json(name = "chapter_count") val chapterCount: Int,
    @Json(name = "price_tier") val priceTier: PriceTierResponse,
    @Json(name = "discounted_price_tier") val discountedPriceTier: PriceTierResponse?,
    @Json(name = "additional_content") val additionalContent: CourseAdditionalContentResponse,
    @Json(name = "playback_position") val playbackPosition: CoursePlaybackPositionResponse?,
    @Json(name = "priority") val priority: Int,
    @Json(name = "purchased") val purchased: Boolean
)
