/*
 * Pairs one chapter row with every video row whose chapter_id matches its id, so FullCourse can
 * nest chapters with their videos in one query result.
 */
package de.dalreria.babelli.data.models.local.views

import androidx.room.Embedded
import androidx.room.Relation
import de.dalreria.babelli.data.models.local.entities.course.CourseChapterEntity
import de.dalreria.babelli.data.models.local.entities.course.CourseChapterVideoEntity

data class FullCourseChapter(
    @Embedded
    val chapter: CourseChapterEntity,
    @Relation(parentColumn = "id", entityColumn = "chapter_id")
    val videos: List<CourseChapterVideoEntity>
)
