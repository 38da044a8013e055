package de.dalreria.babelli.data.models.local.views

import de.dalreria.babelli.data.models.local.entities.course.CourseChapterEntity
import de.dalreria.babelli.data.models.local.entities.course.CourseChapterVideoEntity

/**
 * Videos may be unordered here; getVideos sorts them by sequenceNumber.
 */
data class FullCourseChapter(
    val chapter: CourseChapterEntity,
    val videos: List<CourseChapterVideoEntity>
)
