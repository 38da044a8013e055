package de.dalreria.babelli.data.models.local.entities.course

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Pass id 0 on insert so Room assigns the next key.
 */
@Entity(tableName = "course_additional_content_image")
class CourseAdditionalContentImageEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    val mimeType: String,
    val path: String,
    val courseId: Int
)
