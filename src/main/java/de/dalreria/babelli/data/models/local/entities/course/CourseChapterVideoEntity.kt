package de.dalreria.babelli.data.models.local.entities.course

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The caller supplies the id, and chapterId is matched by value only, with no foreign-key check.
 */
@Entity(tableName = "course_chapter_video")
data class CourseChapterVideoEntity(
    @PrimaryKey
    val id: Int,
    val title: String,
    val description: String?,
    val duration: Long,
    val playingProgress: Float,
    val mimeType: String,
    val pathSD: String?,
    val pathHD: String?,
    val previewImage: String?,
    val sequenceNumber: Int,
    val chapterId: Int
)
