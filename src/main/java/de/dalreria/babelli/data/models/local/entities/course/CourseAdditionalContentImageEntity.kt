/*
 * Room entity for one image row tied to a course by course_id, storing the image's MIME type and
 * path.
 */
package de.dalreria.babelli.data.models.local.entities.course

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With autoGenerate on a non-null Int, passing 0 as id lets Room assign the key on insert.
 */
@Entity(tableName = "course_additional_content_images")
class CourseAdditionalContentImageEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    @ColumnInfo(name = "mime_type")
    val mimeType: String,
    val path: String,
    @ColumnInfo(name = "course_id")
    val courseId: Int
)
