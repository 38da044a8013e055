/*
 * Room entity for one video row tied to a course by course_id, storing the video's MIME type and
 * file path.
 */
package de.dalreria.babelli.data.models.local.entities.course

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * As a data class, two instances are equal only when every field matches, including the id.
 */
@Entity(tableName = "course_additional_content_videos")
data class CourseAdditionalContentVideoEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    @ColumnInfo(name = "mime_type")
    val mimeType: String,
    val path: String,
    @ColumnInfo(name = "course_id")
    val courseId: Int
)
