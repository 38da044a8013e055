package de.dalreria.babelli.data.models.local.entities.course

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A null id makes Room assign the key on insert.
 */
@Entity(tableName = "course_additional_content_item")
class CourseAdditionalContentItemEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int? = null,
    val text: String,
    val courseId: Int
)
