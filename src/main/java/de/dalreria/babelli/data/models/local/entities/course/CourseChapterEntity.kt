package de.dalreria.babelli.data.models.local.entities.course

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The key is not generated, so the caller must supply a unique id.
 */
@Entity(tableName = "course_chapter")
data class CourseChapterEntity(
    @PrimaryKey
    val id: Int,
    val title: String,
    val subtitle: String,
    val totalDuration: Long,
    val playingProgress: Float,
    val courseID: Int
)
