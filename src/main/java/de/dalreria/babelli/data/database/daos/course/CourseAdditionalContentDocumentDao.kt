/*
 * Room data access for course document rows: one generated suspend query reads every document row
 * of a single course as a list.
 */
package de.dalreria.babelli.data.database.daos.course

import androidx.room.Dao
import androidx.room.Query
import de.dalreria.babelli.data.database.daos.BaseDao
import de.dalreria.babelli.data.models.local.entities.course.CourseAdditionalContentDocumentEntity

/**
 * The table name handed to BaseDao must match the table in the query below, and a courseId with no
 * stored rows yields an empty list, not null.
 */
@Dao
abstract class CourseAdditionalContentDocumentDao :
    BaseDao<CourseAdditionalContentDocumentEntity>("course_additional_content_documents") {
    /**
     * Rows carry their own course_id, as the mappers write it.
     */
    @Query("SELECT * FROM course_additional_content_documents WHERE course_id = :courseId")
    abstract suspend fun findAllForCourse(courseId: Int): List<CourseAdditionalContentDocumentEntity>
}
