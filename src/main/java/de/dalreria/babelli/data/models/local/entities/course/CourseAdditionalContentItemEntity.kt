/*
 * Room entity holding one text item of extra course content, linked to a course only by the
 * course_id value.
 */
package de.dalreria.babelli.data.models.local.entities.course

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The id defaults to null so rows can be built without one, and Room generates the key on insert.
 */
@Entity(tableName = "course_additional_content_items")
class CourseAdditionalContentItemEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int? = null,
    val text: String,
    @ColumnInfo(name = "course_id")
    val courseId: Int
)
