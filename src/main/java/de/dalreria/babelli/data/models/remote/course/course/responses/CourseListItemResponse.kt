/*
 * Models one course in a list response, decoded by a generated Moshi adapter, and flattens it into
 * a CourseEntity for local storage. The nested price tiers and playback position are not embedded
 * in the entity. Only the tier ids and the position's videoId and position values are copied, so
 * the full tier objects are left out of CourseEntity.
 */
package de.dalreria.babelli.data.models.remote.course.course.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import de.dalreria.babelli.data.models.local.entities.course.CourseEntity
import de.dalreria.babelli.data.models.remote.course.course.fragments.CoursePlaybackPositionResponse
import de.dalreria.babelli.data.models.remote.course.course.fragments.PriceTierResponse

/**
 * The JSON key ssw maps to pregnancyWeek and day maps to dayInPregnancyWeek. Because priceTier is
 * non-null without a default, a payload lacking price_tier fails to parse, while
 * discounted_price_tier and playback_position may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class CourseListItemResponse(
    @Json(name = "id") val id: Int,
    @Json(name = "title") val title: String,
    @Json(name = "subtitle") val subtitle: String,
    @Json(name = "description") val description: String,
    @Json(name = "ssw") val pregnancyWeek: Int,
    @Json(name = "day") val dayInPregnancyWeek: Int,
    @Json(name = "image") val image: String?,
    @Json(name = "teaser_video") val teaserVideo: String?,
    @Json(name = "total_duration") val totalDuration: Long,
    @Json(name = "playing_progress") val playingProgress: Float,
    @Json(name = "chapter_count") val chapterCount: Int,
    @Json(name = "price_tier") val priceTier: PriceTierResponse,
    @Json(name = "discounted_price_tier") val discountedPriceTier: PriceTierResponse?,
    @Json(name = "playback_position") val playbackPosition: CoursePlaybackPositionResponse?,
    @Json(name = "priority") val priority: Int,
    @Json(name = "purchased") val purchased: Boolean
)

/**
 * A null playbackPosition gives null for both playback columns, for example playbackVideoId = null
 * and playbackVideoPosition = null. A missing discount likewise gives a null
 * discountedPriceTierId.
 */
fun CourseListItemResponse.toEntity(): CourseEntity {
    return CourseEntity(
        id = id,
        title = title,
        subtitle = subtitle,
        description = description,
        pregnancyWeek = pregnancyWeek,
        dayInPregnancyWeek = dayInPregnancyWeek,
        image = image,
        teaserVideo = teaserVideo,
        totalDuration = totalDuration,
        playingProgress = playingProgress,
        chapterCount = chapterCount,
        purchased = purchased,
        playbackVideoId = playbackPosition?.videoId,
        playbackVideoPosition = playbackPosition?.position,
        priority = priority,
        priceTierId = priceTier.id,
        discountedPriceTierId = discountedPriceTier?.id
    )
}
