package de.dalreria.babelli.data.models.local.entities.course

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only the columns renamed with ColumnInfo differ from their property names. No foreign keys or
 * indices are declared, so the database does not enforce links from priceTierId or
 * discountedPriceTierId.
 */
@Entity(tableName = "courses")
data class CourseEntity(
    @PrimaryKey
    val id: Int,
    val title: String,
    val subtitle: String,
    val description: String,
    @ColumnInfo(name = "pregnancy_week")
    val pregnancyWeek: Int,
    @ColumnInfo(name = "day_in_pregnancy_week")
    val dayInPregnancyWeek: Int,
    val image: String?,
    @ColumnInfo(name = "teaser_video")
    val teaserVideo: String?,
    @ColumnInfo(name = "total_duration")
    val totalDuration: Long,
    @ColumnInfo(name = "playing_progress")
    val playingProgress: Float,
    @ColumnInfo(name = "chapter_count")
    val chapterCount: Int,
    val purchased: Boolean,
    @ColumnInfo(name = "playback_video_id")
    val playbackVideoId: Int?,
    @ColumnInfo(name = "playback_video_position")
    val playbackVideoPosition: Int?,
    val priority: Int,
    @ColumnInfo(name = "price_tier_id")
    val priceTierId: Int,
    @ColumnInfo(name = "discounted_price_tier_id")
    val discountedPriceTierId: Int?,
)
