/*
 * Room entity for a course chapter with its title, subtitle, total duration and playback progress,
 * linked to a course by course_id.
 */
package de.dalreria.babelli.data.models.local.entities.course

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The id is not generated, so each inserted chapter must carry its own key; the courseID property
 * maps to the course_id column.
 */
@Entity(tableName = "course_chapters")
data class CourseChapterEntity(
    @PrimaryKey
    val id: Int,
    val title: String,
    val subtitle: String,
    @ColumnInfo(name = "total_duration")
    val totalDuration: Long,
    @ColumnInfo(name = "playing_progress")
    val playingProgress: Float,
    @ColumnInfo(name = "course_id")
    val courseID: Int
)
