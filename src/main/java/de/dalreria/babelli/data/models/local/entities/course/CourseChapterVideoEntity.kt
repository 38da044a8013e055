/*
 * Room entity for one video inside a chapter, linked by chapter_id, with its duration, playback
 * progress, MIME type, sequence number and separate SD and HD paths.
 */
package de.dalreria.babelli.data.models.local.entities.course

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The id is supplied rather than generated, and the description, both paths and the preview image
 * may be null, so a stored row can have no path at all.
 */
@Entity(tableName = "course_chapter_videos")
data class CourseChapterVideoEntity(
    @PrimaryKey
    val id: Int,
    val title: String,
    val description: String?,
    val duration: Long,
    @ColumnInfo(name = "playing_progress")
    val playingProgress: Float,
    @ColumnInfo(name = "mime_type")
    val mimeType: String,
    @ColumnInfo(name = "path_sd")
    val pathSD: String?,
    @ColumnInfo(name = "path_hd")
    val pathHD: String?,
    @ColumnInfo(name = "preview_image")
    val previewImage: String?,
    @ColumnInfo(name = "sequence_number")
    val sequenceNumber: Int,
    @ColumnInfo(name = "chapter_id")
    val chapterId: Int
)
