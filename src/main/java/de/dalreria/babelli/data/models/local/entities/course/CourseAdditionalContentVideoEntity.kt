package de.dalreria.babelli.data.models.local.entities.course

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * courseId has no foreign key, so rows stay after their course is deleted.
 */
@Entity(tableName = "course_additional_content_video")
data class CourseAdditionalContentVideoEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    val mimeType: String,
    val path: String,
    val courseId: Int
)
