package de.dalreria.babelli.data.models.local.entities.course

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room generates the key when id is 0, and courseId has no foreign-key check.
 */
@Entity(tableName = "course_additional_content_document")
class CourseAdditionalContentDocumentEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    val mimeType: String,
    val path: String,
    val courseId: Int
)
