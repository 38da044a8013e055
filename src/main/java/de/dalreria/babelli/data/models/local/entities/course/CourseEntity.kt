package de.dalreria.babelli.data.models.local.entities.course

/**
 * playbackVideoId and playbackVideoPosition are separately nullable, so either one can be null
 * without the other.
 */
data class CourseEntity(
    val id: Int,
    val title: String,
    val subtitle: String,
    val description: String,
    val pregnancyWeek: Int,
    val dayInPregnancyWeek: Int,
    val image: String?,
    val teaserVideo: String?,
    val totalDuration: Long,
    val playingProgress: Float,
    val chapterCount: Int,
    val purchased: Boolean,
    val playbackVideoId: Int?,
    val playbackVideoPosition: Int?,
    val priority: Int,
    val priceTierId: Int,
    val discountedPriceTierId: Int?,
)
