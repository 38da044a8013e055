/*
 * Stores course learning texts in Room, each row tied to a course through the course_id column.
 */
package de.dalreria.babelli.data.models.local.entities.course

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Leaving id null lets SQLite assign a new key on insert.
 */
@Entity(tableName = "course_learnings")
data class CourseLearningEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int? = null,
    val text: String,
    @ColumnInfo(name = "course_id")
    val courseId: Int,
)
