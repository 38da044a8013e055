/*
 * Room data access for course video rows, shaped like the document and image DAOs: one suspend
 * query returns all video rows of a course.
 */
package de.dalreria.babelli.data.database.daos.course

import androidx.room.Dao
import androidx.room.Query
import de.dalreria.babelli.data.database.daos.BaseDao
import de.dalreria.babelli.data.models.local.entities.course.CourseAdditionalContentVideoEntity

/**
 * A course without stored videos gives an empty list, and the name passed to BaseDao matches the
 * queried table.
 */
@Dao
abstract class CourseAdditionalContentVideoDao :
    BaseDao<CourseAdditionalContentVideoEntity>("course_additional_content_videos") {
    /**
     * Rows carry their own course_id, as the mappers write it.
     */
    @Query("SELECT * FROM course_additional_content_videos WHERE course_id = :courseId")
    abstract suspend fun findAllForCourse(courseId: Int): List<CourseAdditionalContentVideoEntity>
}
